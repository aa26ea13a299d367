/*
 * Sends a GetRenewRentalOrderInfoCommand and reads a GetRenewRentalOrderInfoResponse; the renewal
 * itself goes through RenewRentalOrderRequest or RenewRentalOrderV2Request.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoCommand;

/**
 * Asks what extending a bill's use costs.
 */
public class GetRenewRentalOrderInfoRequest extends RestRequestBase {

    public GetRenewRentalOrderInfoRequest(Context context, GetRenewRentalOrderInfoCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getRenewRentalOrderInfo");
        setResponseClazz(RentalGetRenewRentalOrderInfoRestResponse.class);
    }
}
