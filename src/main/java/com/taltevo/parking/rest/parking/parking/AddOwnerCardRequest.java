/*
 * Builds the add-card call: the constructor hands the context and command to RestRequestBase, then
 * sets the API path. It names no response class of its own.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.AddOwnerCardCommand;

/**
 * Adds the parking card of a plate number to the user's cards.
 */
public class AddOwnerCardRequest extends RestRequestBase {

    public AddOwnerCardRequest(Context context, AddOwnerCardCommand command) {
        super(context, command);
        setApi("/parking/addOwnerCard");
    }
}
