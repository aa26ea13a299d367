/*
 * Sends a FindEvaluationByOrderIdCommand and reads the answer as
 * RentalFindEvaluationByOrderIdRestResponse, whose payload is a RentalEvaluationDTO for that
 * order.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand;

/**
 * Finds the evaluation of one reservation order.
 */
public class FindEvaluationByOrderIdRequest extends RestRequestBase {

    public FindEvaluationByOrderIdRequest(Context context, FindEvaluationByOrderIdCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/findEvaluationByOrderId");
        setResponseClazz(RentalFindEvaluationByOrderIdRestResponse.class);
    }
}
