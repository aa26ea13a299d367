/*
 * Sends a CompleteRentalOrderCommand; it sets no response class of its own and keeps no state.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.CompleteRentalOrderCommand;

/**
 * Ends the use of a bill.
 */
public class CompleteRentalOrderRequest extends RestRequestBase {

    public CompleteRentalOrderRequest(Context context, CompleteRentalOrderCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/completeRentalOrder");
    }
}
