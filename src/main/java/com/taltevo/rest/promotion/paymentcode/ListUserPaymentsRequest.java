/*
 * Passes ListUserPaymentsCommand to the base, then sets the listUserPayments API path and names
 * PromotionListUserPaymentsRestResponse as the class to read the reply into.
 */
package com.taltevo.rest.promotion.paymentcode;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Lists the ways the user pays with the payment code.
 */
public class ListUserPaymentsRequest extends RestRequestBase {

    public ListUserPaymentsRequest(Context context, ListUserPaymentsCommand command) {
        super(context, command);
        setApi("/promotion/paymentcode/listUserPayments");
        setResponseClazz(PromotionListUserPaymentsRestResponse.class);
    }
}
