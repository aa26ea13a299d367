/*
 * Wraps the AddRentalOrderUsingInfoV2Response that AddRentalOrderUsingInfoV2Request reads back;
 * the class offers a getter but no setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoV2Response;
import com.taltevo.rest.RestResponseBase;

public class RentalAddRentalOrderUsingInfoV2RestResponse extends RestResponseBase {
    private AddRentalOrderUsingInfoV2Response response;

    public AddRentalOrderUsingInfoV2Response getResponse() {
        return response;
    }
}
