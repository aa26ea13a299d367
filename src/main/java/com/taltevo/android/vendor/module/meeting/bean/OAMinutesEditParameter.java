/*
 * A plain holder of three boxed ids that are set and read through its accessors. Any of them may
 * be null, because nothing here checks or defaults them.
 */
package com.taltevo.android.vendor.module.meeting.bean;

/**
 * What the minutes editor opens with: the meeting and, to edit, its minutes.
 */
public class OAMinutesEditParameter {
    private Long organizationId;
    private Long meetingId;
    private Long meetingRecordId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public void setMeetingRecordId(Long meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }
}
