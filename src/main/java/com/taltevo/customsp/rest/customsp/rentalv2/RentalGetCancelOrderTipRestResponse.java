/*
 * Wraps the GetCancelOrderTipResponse that GetCancelOrderTipRequest reads back before a
 * cancellation.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipResponse;
import com.taltevo.rest.RestResponseBase;

public class RentalGetCancelOrderTipRestResponse extends RestResponseBase {
    private GetCancelOrderTipResponse response;

    public GetCancelOrderTipResponse getResponse() {
        return response;
    }
}
