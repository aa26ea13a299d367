/*
 * Mutable command carrying the minutes text, who the minutes are shared with, and the attached
 * files for one meeting reservation in one organization, with a getter and setter for each field.
 */
package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * Writes the minutes of a meeting.
 */
public class CreateMeetingRecordCommand {
    private Long organizationId;
    private Long meetingReservationId;
    private String content;
    /**
     * Share targets reuse MeetingInvitationDTO from the reservation package rather than a type of
     * their own.
     */
    private List<MeetingInvitationDTO> meetingRecordShareDTOS;
    /**
     * Both lists are stored as given and start as null, so an unset list is null rather than
     * empty.
     */
    private List<MeetingAttachmentDTO> meetingAttachments;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MeetingInvitationDTO> getMeetingRecordShareDTOS() {
        return meetingRecordShareDTOS;
    }

    public void setMeetingRecordShareDTOS(List<MeetingInvitationDTO> meetingRecordShareDTOS) {
        this.meetingRecordShareDTOS = meetingRecordShareDTOS;
    }

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }
}
