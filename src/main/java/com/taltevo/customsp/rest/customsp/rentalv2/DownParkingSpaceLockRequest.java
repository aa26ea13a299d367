/*
 * Sends a ParkingSpaceLockCommand to the lowering endpoint. RaiseParkingSpaceLockRequest takes the
 * same command type, and neither request sets a response class.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ParkingSpaceLockCommand;

/**
 * Lowers the lock of an order's parking space.
 */
public class DownParkingSpaceLockRequest extends RestRequestBase {

    public DownParkingSpaceLockRequest(Context context, ParkingSpaceLockCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/downParkingSpaceLock");
    }
}
