/*
 * Sends a GetMeetingReservationSimpleByTimeUnitCommand to the
 * getMeetingReservationSimpleInfoByTimeUnit path. The reply is read as
 * MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse, holding a
 * MeetingReservationSimpleDTO, a different type from the MeetingReservationDetailDTO of
 * getMeetingReservationDetail.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;

/**
 * Gets the reservation holding one time cell of a room.
 */
public class GetMeetingReservationSimpleInfoByTimeUnitRequest extends RestRequestBase {

    public GetMeetingReservationSimpleInfoByTimeUnitRequest(Context context, GetMeetingReservationSimpleByTimeUnitCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/getMeetingReservationSimpleInfoByTimeUnit");
        setResponseClazz(MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse.class);
    }
}
