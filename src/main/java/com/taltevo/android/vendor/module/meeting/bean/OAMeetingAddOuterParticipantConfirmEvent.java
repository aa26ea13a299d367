/*
 * Carries the confirmed external invitations together with the request code given when they were
 * asked for, so a receiver can tell which request this answer belongs to.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

/**
 * The outer participants were confirmed, for the screen that asked with this request code.
 */
public class OAMeetingAddOuterParticipantConfirmEvent {
    private final int requestCode;
    private final List<MeetingInvitationDTO> meetingExternalInvitations;

    public OAMeetingAddOuterParticipantConfirmEvent(int requestCode, List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.requestCode = requestCode;
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }
}
