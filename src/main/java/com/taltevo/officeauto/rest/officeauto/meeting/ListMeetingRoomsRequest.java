/*
 * Sends a ListMeetingRoomsCommand to listMeetingRooms; the reply
 * MeetingListMeetingRoomsRestResponse wraps ListMeetingRoomsResponse, a list of
 * MeetingRoomDetailInfoDTO that carry each room's reservations.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomsCommand;

/**
 * Lists meeting rooms.
 */
public class ListMeetingRoomsRequest extends RestRequestBase {

    public ListMeetingRoomsRequest(Context context, ListMeetingRoomsCommand command) {
        super(context, command);
        setApi("/officeauto/meeting/listMeetingRooms");
        setResponseClazz(MeetingListMeetingRoomsRestResponse.class);
    }
}
