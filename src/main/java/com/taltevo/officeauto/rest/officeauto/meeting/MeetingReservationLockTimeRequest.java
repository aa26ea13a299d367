/*
 * Sends a MeetingReservationLockTimeCommand to meetingReservationLockTime and reads a
 * MeetingMeetingReservationLockTimeRestResponse holding a MeetingReservationDetailDTO.
 * AbandonMeetingReservationLockTimeRequest is the call that gives the locked time up again.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;

/**
 * Locks a time range of a meeting room.
 */
public class MeetingReservationLockTimeRequest extends RestRequestBase {

    public MeetingReservationLockTimeRequest(Context context, MeetingReservationLockTimeCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/meetingReservationLockTime");
        setResponseClazz(MeetingMeetingReservationLockTimeRestResponse.class);
    }
}
