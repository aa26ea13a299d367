package com.taltevo.rest.service_agreement;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps one GetProtocolUrlResponse and, unlike most responses here, also has a setter for it, so
 * the body can be replaced.
 */
public class GetProtocolUrlRestResponse extends RestResponseBase {
    private GetProtocolUrlResponse response;

    public GetProtocolUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetProtocolUrlResponse response) {
        this.response = response;
    }
}
