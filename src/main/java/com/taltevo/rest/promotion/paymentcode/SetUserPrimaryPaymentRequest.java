/*
 * Passes SetUserPrimaryPaymentCommand to the base and sets the setUserPrimaryPayment API path;
 * unlike ListUserPaymentsRequest, it names no response class.
 */
package com.taltevo.rest.promotion.paymentcode;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Makes one of the user's ways to pay the one tried first.
 */
public class SetUserPrimaryPaymentRequest extends RestRequestBase {

    public SetUserPrimaryPaymentRequest(Context context, SetUserPrimaryPaymentCommand command) {
        super(context, command);
        setApi("/promotion/paymentcode/setUserPrimaryPayment");
    }
}
