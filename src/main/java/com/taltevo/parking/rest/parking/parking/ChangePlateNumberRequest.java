/*
 * Builds the plate-change call: the constructor passes the context and command to RestRequestBase,
 * then sets the API path, and names no response class.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ChangePlateNumberCommand;

/**
 * Moves a parking card of the user's to another plate number.
 */
public class ChangePlateNumberRequest extends RestRequestBase {

    public ChangePlateNumberRequest(Context context, ChangePlateNumberCommand command) {
        super(context, command);
        setApi("/parking/changePlateNumber");
    }
}
