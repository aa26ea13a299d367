/*
 * Sends a CancelRentalBillCommand and reads the answer as RentalCancelRentalBillRestResponse,
 * which holds a CancelRentalBillResponse; nothing local is changed here.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.CancelRentalBillCommand;

/**
 * Cancels a reservation order.
 */
public class CancelRentalBillRequest extends RestRequestBase {

    public CancelRentalBillRequest(Context context, CancelRentalBillCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/cancelRentalBill");
        setResponseClazz(RentalCancelRentalBillRestResponse.class);
    }
}
