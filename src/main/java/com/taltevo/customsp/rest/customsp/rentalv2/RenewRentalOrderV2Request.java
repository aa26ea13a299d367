/*
 * Shares its command type with RenewRentalOrderRequest; only the V2 endpoint and the answer type,
 * RentalRenewRentalOrderV2RestResponse, differ.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand;

/**
 * Extends a bill's use; answers the pre-order to pay through the pay SDK.
 */
public class RenewRentalOrderV2Request extends RestRequestBase {

    public RenewRentalOrderV2Request(Context context, RenewRentalOrderCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/renewRentalOrderV2");
        setResponseClazz(RentalRenewRentalOrderV2RestResponse.class);
    }
}
