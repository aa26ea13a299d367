/*
 * Builds the REST call that fetches the contact-screen watermark, sent by
 * GetContactWatermarkService.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetContactWatermarkCommand;
import com.taltevo.rest.organization_v6.GetContactWatermarkRestResponse;

/**
 * Gets the watermark the contact screens show to the user.
 */
public class GetContactWatermarkRequest extends RestRequestBase {

    public GetContactWatermarkRequest(Context context, GetContactWatermarkCommand command) {
        super(context, command);
        setApi("/organization_v6/getContactWatermark");
        // This response class is what lets the service cast its reply to
        // GetContactWatermarkRestResponse and read the text.
        setResponseClazz(GetContactWatermarkRestResponse.class);
    }
}
