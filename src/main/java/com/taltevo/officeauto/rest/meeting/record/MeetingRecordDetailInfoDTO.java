/*
 * The full view of one set of minutes. It carries the text, the people it is shared with, the
 * attachments and the attendance summaries. It gathers three DTO types from other packages, and
 * MeetingReservationDetailDTO nests it whole. ListMyMeetingRecordsResponse returns a list of it.
 */
package com.taltevo.officeauto.rest.meeting.record;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * The minutes of a meeting: content, people it is copied to, attachments and attendance.
 */
public class MeetingRecordDetailInfoDTO {
    private Long id;
    /**
     * The reservation these minutes belong to. It is kept apart from id, which names the minutes
     * themselves.
     */
    private Long meetingReservationId;
    /**
     * The subject lives on the reservation, and it is repeated here so a reader of the minutes
     * sees it without a second lookup.
     */
    private String meetingSubject;
    private String content;
    /**
     * Shares reuse MeetingInvitationDTO, so each entry is either a sourceId or a name with a phone
     * number.
     */
    private List<MeetingInvitationDTO> meetingRecordShareDTOS;
    /**
     * The same field also sits on MeetingReservationDetailDTO, beside this nested object, so it
     * can appear at both levels.
     */
    private Integer recordWordLimit;
    private List<MeetingAttachmentDTO> meetingAttachments;
    /**
     * Each entry is one status name with one summary string of members, not a list of people.
     */
    private List<MeetingAttendStatusDTO> meetingAttendStatusDTOS;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public String getMeetingSubject() {
        return meetingSubject;
    }

    public void setMeetingSubject(String meetingSubject) {
        this.meetingSubject = meetingSubject;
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

    public Integer getRecordWordLimit() {
        return recordWordLimit;
    }

    public void setRecordWordLimit(Integer recordWordLimit) {
        this.recordWordLimit = recordWordLimit;
    }

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public List<MeetingAttendStatusDTO> getMeetingAttendStatusDTOS() {
        return meetingAttendStatusDTOS;
    }

    public void setMeetingAttendStatusDTOS(List<MeetingAttendStatusDTO> meetingAttendStatusDTOS) {
        this.meetingAttendStatusDTOS = meetingAttendStatusDTOS;
    }
}
