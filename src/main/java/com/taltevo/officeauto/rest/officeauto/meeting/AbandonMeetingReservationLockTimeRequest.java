/*
 * Sends an AbandonMeetingReservationLockTimeCommand to the abandonMeetingReservationLockTime path.
 * Unlike MeetingReservationLockTimeRequest, it sets no response class, only the path.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;

/**
 * Gives up the room time a reservation has locked.
 */
public class AbandonMeetingReservationLockTimeRequest extends RestRequestBase {

    public AbandonMeetingReservationLockTimeRequest(Context context, AbandonMeetingReservationLockTimeCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/abandonMeetingReservationLockTime");
    }
}
