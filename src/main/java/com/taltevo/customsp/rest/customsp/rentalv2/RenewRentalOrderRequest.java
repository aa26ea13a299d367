/*
 * Sends a RenewRentalOrderCommand and reads RentalRenewRentalOrderRestResponse.
 * RenewRentalOrderV2Request sends the same command type to the V2 endpoint with a different answer
 * type.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand;

/**
 * Extends a bill's use; answers the order to pay through the pay SDK.
 */
public class RenewRentalOrderRequest extends RestRequestBase {

    public RenewRentalOrderRequest(Context context, RenewRentalOrderCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/renewRentalOrder");
        setResponseClazz(RentalRenewRentalOrderRestResponse.class);
    }
}
