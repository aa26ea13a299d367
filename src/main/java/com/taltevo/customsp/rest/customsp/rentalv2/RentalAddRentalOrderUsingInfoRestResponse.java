/*
 * Wraps the AddRentalOrderUsingInfoResponse that AddRentalOrderUsingInfoRequest reads back; the
 * class offers a getter but no setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class RentalAddRentalOrderUsingInfoRestResponse extends RestResponseBase {
    private AddRentalOrderUsingInfoResponse response;

    public AddRentalOrderUsingInfoResponse getResponse() {
        return response;
    }
}
