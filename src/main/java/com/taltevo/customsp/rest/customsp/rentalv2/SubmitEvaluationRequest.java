/*
 * Builds the request that sends a SubmitEvaluationCommand to the rental evaluation endpoint, with
 * the base request holding the context and the command.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.SubmitEvaluationCommand;

/**
 * Submits the evaluation of a reservation order.
 */
public class SubmitEvaluationRequest extends RestRequestBase {

    public SubmitEvaluationRequest(Context context, SubmitEvaluationCommand command) {
        super(context, command);
        // Runs after the base constructor has stored the command, so every instance has its path
        // set before any caller can send it.
        setApi("/customsp/rentalv2/submitEvaluation");
    }
}
