/*
 * Sends a GetUserEvaluationsCommand and reads one page of the answer as
 * RentalGetUserEvaluationsRestResponse; it keeps no state of its own.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand;

/**
 * Lists the user's evaluations, a page at a time.
 */
public class GetUserEvaluationsRequest extends RestRequestBase {

    public GetUserEvaluationsRequest(Context context, GetUserEvaluationsCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getUserEvaluations");
        setResponseClazz(RentalGetUserEvaluationsRestResponse.class);
    }
}
