/*
 * Wraps the list of rooms returned by the room listing; MeetingListMeetingRoomsRestResponse holds
 * it as its response, and the list stays null until set.
 */
package com.taltevo.officeauto.rest.meeting.room;

import java.util.List;

/**
 * The meeting rooms found.
 */
public class ListMeetingRoomsResponse {
    private List<MeetingRoomDetailInfoDTO> meetingRoomDTOs;

    public List<MeetingRoomDetailInfoDTO> getMeetingRoomDTOs() {
        return meetingRoomDTOs;
    }

    public void setMeetingRoomDTOs(List<MeetingRoomDetailInfoDTO> meetingRoomDTOs) {
        this.meetingRoomDTOs = meetingRoomDTOs;
    }
}
