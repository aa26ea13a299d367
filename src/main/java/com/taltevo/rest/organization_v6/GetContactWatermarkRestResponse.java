/*
 * Carries the watermark as a single string, exposed by a getter with no setter.
 */
package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

public class GetContactWatermarkRestResponse extends RestResponseBase {
    private String response;

    public String getResponse() {
        return response;
    }
}
