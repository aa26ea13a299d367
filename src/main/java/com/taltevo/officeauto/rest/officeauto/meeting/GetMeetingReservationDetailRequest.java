/*
 * Pairs a GetMeetingReservationDetailCommand with the getMeetingReservationDetail path; its reply
 * carries a MeetingReservationDetailDTO, the same type the lock-time and update-reservation
 * replies carry, so code that shows a reservation can take any of the three.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;

/**
 * Gets the detail of a meeting reservation.
 */
public class GetMeetingReservationDetailRequest extends RestRequestBase {

    public GetMeetingReservationDetailRequest(Context context, GetMeetingReservationDetailCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/getMeetingReservationDetail");
        setResponseClazz(MeetingGetMeetingReservationDetailRestResponse.class);
    }
}
