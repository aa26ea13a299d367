/*
 * Sends a GetCancelOrderTipCommand and reads the tip as RentalGetCancelOrderTipRestResponse, which
 * holds a GetCancelOrderTipResponse. The cancellation itself goes through CancelRentalBillRequest.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipCommand;

/**
 * Gets the tip shown before an order is cancelled.
 */
public class GetCancelOrderTipRequest extends RestRequestBase {

    public GetCancelOrderTipRequest(Context context, GetCancelOrderTipCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getCancelOrderTip");
        setResponseClazz(RentalGetCancelOrderTipRestResponse.class);
    }
}
