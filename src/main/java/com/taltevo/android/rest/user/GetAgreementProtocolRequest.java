/*
 * Fetches both agreement URLs in one call and picks the one that matches the link the user tapped.
 * The constructor stores the link, and on success deliverComplete keeps the parsed answer. getUrl
 * then passes that answer and the link to the static getProtocolUrl, which other code can also
 * call on an answer it already holds.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse;
import com.taltevo.rest.service_agreement.GetProtocolUrlRestResponse;
import com.taltevo.rest.service_agreement.ServiceAgreementCommand;

/**
 * Asks for the addresses of the service agreement and the privacy statement, for the protocol link that was
 * clicked (its href: {@link #PRIVACY} for the privacy statement, else the service agreement).
 */
public class GetAgreementProtocolRequest extends RestRequestBase {
    public static final String PRIVACY = "privacy";

    /**
     * Decides what getUrl picks; any value other than PRIVACY, null included, selects the service
     * agreement.
     */
    private final String link;
    private GetProtocolUrlResponse protocolUrlResponse;

    public GetAgreementProtocolRequest(Context context, ServiceAgreementCommand command, String link) {
        super(context, command);
        this.link = link;
        setApi("/service_agreement/getProtocolUrl");
        setResponseClazz(GetProtocolUrlRestResponse.class);
    }

    /** The address of the clicked link's page in the answer. */
    public static String getProtocolUrl(GetProtocolUrlResponse response, String link) {
        // Before delivery protocolUrlResponse is still null, so getUrl returns null here.
        if (response == null) {
            return null;
        }
        // equals is called on the constant, so a null link needs no check; the match is exact, so
        // "Privacy" gets the service agreement URL.
        return PRIVACY.equals(link) ? response.getPrivacyUrl() : response.getProtocolUrl();
    }

    public GetProtocolUrlResponse getProtocolUrlResponse() {
        return protocolUrlResponse;
    }

    public String getUrl() {
        return getProtocolUrl(protocolUrlResponse, link);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // Stored before the super call, so anything the base delivery triggers can already read
        // getUrl().
        protocolUrlResponse = ((GetProtocolUrlRestResponse) response).getResponse();
        super.deliverComplete(response);
    }
}
