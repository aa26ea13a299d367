/*
 * Carries one page of the user's evaluations for the evaluation list call. Unlike the order
 * responses beside it, the payload can also be set in code.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsResponse;
import com.taltevo.rest.RestResponseBase;

public class RentalGetUserEvaluationsRestResponse extends RestResponseBase {
    private GetUserEvaluationsResponse response;

    public GetUserEvaluationsResponse getResponse() {
        return response;
    }

    /**
     * Replaces the whole page; a null leaves the wrapper with no page at all.
     */
    public void setResponse(GetUserEvaluationsResponse response) {
        this.response = response;
    }
}
