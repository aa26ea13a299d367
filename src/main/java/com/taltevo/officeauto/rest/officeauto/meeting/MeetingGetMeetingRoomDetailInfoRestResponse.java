/*
 * Typed reply for GetMeetingRoomDetailInfoRequest; the response is one MeetingRoomDetailInfoDTO,
 * the same type that is listed inside ListMeetingRoomsResponse.
 */
package com.taltevo.officeauto.rest.officeauto.meeting;

import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.rest.RestResponseBase;

public class MeetingGetMeetingRoomDetailInfoRestResponse extends RestResponseBase {
    private MeetingRoomDetailInfoDTO response;

    public MeetingRoomDetailInfoDTO getResponse() {
        return response;
    }

    public void setResponse(MeetingRoomDetailInfoDTO response) {
        this.response = response;
    }
}
