/*
 * Sends an UpdateMeetingReservationCommand to updateMeetingReservation and reads the reply as
 * MeetingUpdateMeetingReservationRestResponse, which carries the same MeetingReservationDetailDTO
 * as the lock-time call.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.UpdateMeetingReservationCommand;

/**
 * Creates or changes a meeting reservation.
 */
public class UpdateMeetingReservationRequest extends RestRequestBase {

    public UpdateMeetingReservationRequest(Context context, UpdateMeetingReservationCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/updateMeetingReservation");
        setResponseClazz(MeetingUpdateMeetingReservationRestResponse.class);
    }
}
