/*
 * Typed reply for ListMeetingRoomsRequest; its response is a ListMeetingRoomsResponse, whose list
 * of MeetingRoomDetailInfoDTO may itself be null.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomsResponse;
import com.taltevo.rest.RestResponseBase;

public class MeetingListMeetingRoomsRestResponse extends RestResponseBase {
    private ListMeetingRoomsResponse response;

    public ListMeetingRoomsResponse getResponse() {
        return response;
    }

    public void setResponse(ListMeetingRoomsResponse response) {
        this.response = response;
    }
}
