/*
 * Sends a GetMeetingRoomDetailCommand to getMeetingRoomDetailInfo and reads a
 * MeetingGetMeetingRoomDetailInfoRestResponse, whose MeetingRoomDetailInfoDTO nests per-day
 * reservations and their ms-from-midnight ranges.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;

/**
 * Gets a meeting room with its reservations.
 */
public class GetMeetingRoomDetailInfoRequest extends RestRequestBase {

    public GetMeetingRoomDetailInfoRequest(Context context, GetMeetingRoomDetailCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/getMeetingRoomDetailInfo");
        setResponseClazz(MeetingGetMeetingRoomDetailInfoRestResponse.class);
    }
}
