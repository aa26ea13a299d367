/*
 * A request for one set of minutes, with the same two fields as DeleteMeetingRecordCommand. An
 * unset id stays null, because the fields are boxed Longs.
 */
package com.taltevo.officeauto.rest.meeting.record;

/**
 * Gets the minutes of a meeting.
 */
public class GetMeetingRecordDetailCommand {
    private Long organizationId;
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
