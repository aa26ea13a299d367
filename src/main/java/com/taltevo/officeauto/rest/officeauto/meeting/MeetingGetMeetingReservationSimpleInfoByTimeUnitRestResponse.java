/*
 * Typed reply for GetMeetingReservationSimpleInfoByTimeUnitRequest; its response is a
 * MeetingReservationSimpleDTO for one time cell's reservation and stays null until set.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.rest.RestResponseBase;

public class MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse extends RestResponseBase {
    private MeetingReservationSimpleDTO response;

    public MeetingReservationSimpleDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingReservationSimpleDTO response) {
        this.response = response;
    }
}
