/*
 * Builds the lock call: the constructor passes the context and command to RestRequestBase, then
 * sets the API path, and names no response class.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.LockParkingCarCommand;

/**
 * Locks or unlocks a car in a parking lot.
 */
public class LockParkingCarRequest extends RestRequestBase {

    public LockParkingCarRequest(Context context, LockParkingCarCommand command) {
        super(context, command);
        setApi("/parking/lockParkingCar");
    }
}
