/*
 * Sends a ParkingSpaceLockCommand to the raising endpoint, the same command type
 * DownParkingSpaceLockRequest sends; it sets no response class.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ParkingSpaceLockCommand;

/**
 * Raises the lock of an order's parking space.
 */
public class RaiseParkingSpaceLockRequest extends RestRequestBase {

    public RaiseParkingSpaceLockRequest(Context context, ParkingSpaceLockCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/raiseParkingSpaceLock");
    }
}
