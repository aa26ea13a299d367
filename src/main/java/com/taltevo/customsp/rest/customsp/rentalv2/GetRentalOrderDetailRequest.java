/*
 * Sends a GetRentalOrderDetailCommand and reads the answer as
 * RentalGetRentalOrderDetailRestResponse; it keeps no state of its own.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderDetailCommand;

/**
 * Gets the detail of one reservation order.
 */
public class GetRentalOrderDetailRequest extends RestRequestBase {

    public GetRentalOrderDetailRequest(Context context, GetRentalOrderDetailCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getRentalOrderDetail");
        setResponseClazz(RentalGetRentalOrderDetailRestResponse.class);
    }
}
