/*
 * A request that names one set of meeting minutes to remove, by organization and by the minutes'
 * own id. Both fields are boxed Longs, so an id that is never set stays null, not zero.
 */
package com.taltevo.officeauto.rest.meeting.record;

/**
 * Deletes the minutes of a meeting.
 */
public class DeleteMeetingRecordCommand {
    private Long organizationId;
    /**
     * This is the id of the minutes, not of the reservation. MeetingRecordDetailInfoDTO keeps
     * those two ids in separate fields.
     */
    private Long meetingRecordId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }
}
