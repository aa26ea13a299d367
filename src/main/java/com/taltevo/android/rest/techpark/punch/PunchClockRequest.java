/*
 * Sends a PunchClockCommand to the punch clock API; no response class is set, so RestRequestBase
 * decides how the answer is typed.
 */
package com.taltevo.android.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;

/**
 * Punches the clock.
 */
public class PunchClockRequest extends RestRequestBase {

    public PunchClockRequest(Context context, PunchClockCommand command) {
        super(context, command);
        setApi("/techpark/punch/punchClock");
    }
}
