/*
 * Builds the verification call: the constructor passes a RequestCarVerificationCommand to
 * RestRequestBase, then sets the API path, and names no response class.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.RequestCarVerificationCommand;

/**
 * Hands in a vehicle's credentials for review.
 */
public class RequestCarVerificationRequest extends RestRequestBase {

    public RequestCarVerificationRequest(Context context, RequestCarVerificationCommand command) {
        super(context, command);
        setApi("/parking/requestCarVerification");
    }
}
