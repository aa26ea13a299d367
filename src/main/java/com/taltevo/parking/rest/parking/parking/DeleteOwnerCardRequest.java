/*
 * Builds the delete-card call: the constructor passes the context and command to RestRequestBase,
 * then sets the API path, and names no response class.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.DeleteOwnerCardCommand;

/**
 * Takes a parking card off the user's cards.
 */
public class DeleteOwnerCardRequest extends RestRequestBase {

    public DeleteOwnerCardRequest(Context context, DeleteOwnerCardCommand command) {
        super(context, command);
        setApi("/parking/deleteOwnerCard");
    }
}
