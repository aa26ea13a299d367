/*
 * Typed reply for GetMeetingReservationDetailRequest, extending RestResponseBase with a
 * MeetingReservationDetailDTO response, the same payload the lock-time and update-reservation
 * replies hold.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.rest.RestResponseBase;

public class MeetingGetMeetingReservationDetailRestResponse extends RestResponseBase {
    private MeetingReservationDetailDTO response;

    public MeetingReservationDetailDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingReservationDetailDTO response) {
        this.response = response;
    }
}
