/*
 * Wraps the GetRenewRentalOrderInfoResponse that GetRenewRentalOrderInfoRequest reads back; the
 * class offers a getter but no setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class RentalGetRenewRentalOrderInfoRestResponse extends RestResponseBase {
    private GetRenewRentalOrderInfoResponse response;

    public GetRenewRentalOrderInfoResponse getResponse() {
        return response;
    }
}
