/*
 * Holds the chosen attendees, the request code they answer, and a conflict count. The count is
 * given separately and is not worked out from the list here.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

/**
 * The attendees were chosen, for the screen that asked with this request code, with how many of them have
 * another meeting at the time.
 */
public class OAMeetingAttendeeEvent {
    private final int requestCode;
    private final List<MeetingInvitationDTO> list;
    private final int conflictSize;

    public OAMeetingAttendeeEvent(int requestCode, List<MeetingInvitationDTO> list, int conflictSize) {
        this.requestCode = requestCode;
        this.list = list;
        this.conflictSize = conflictSize;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MeetingInvitationDTO> getList() {
        return list;
    }

    public int getConflictSize() {
        return conflictSize;
    }
}
