/*
 * A mutable carrier of a rental meeting's fixed values. Callers fill and read it through plain
 * accessors, and no value is checked or defaulted on the way in or out.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.MeetingSourceType;

/**
 * A meeting made from a room rental booking: its fixed subject, time, address and door access.
 */
public class RentalMeetingInfo {
    /**
     * Boxed, so it reads null until a caller sets it.
     */
    private Long sourceId;
    private String address;
    /**
     * Start and end are primitive longs, so an unset time reads 0 rather than null, unlike the
     * boxed sourceId.
     */
    private long meetingStartTime;
    private long meetingEndTime;
    private MeetingSourceType meetingSourceType;
    private String meetingSubject;
    /**
     * Held as a string and handed back unchanged; nothing here parses or checks it.
     */
    private String aclinkId;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(long meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public long getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(long meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public MeetingSourceType getMeetingSourceType() {
        return meetingSourceType;
    }

    public void setMeetingSourceType(MeetingSourceType meetingSourceType) {
        this.meetingSourceType = meetingSourceType;
    }

    public String getMeetingSubject() {
        return meetingSubject;
    }

    public void setMeetingSubject(String meetingSubject) {
        this.meetingSubject = meetingSubject;
    }

    public String getAclinkId() {
        return aclinkId;
    }

    public void setAclinkId(String aclinkId) {
        this.aclinkId = aclinkId;
    }
}
