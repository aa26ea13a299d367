/*
 * Plain holder for the time picker's input, with every field boxed and null until set.
 * OAMeetingUpdateRoomActivity fills all of them and uses 0 for both times when none was picked
 * before.
 */
package com.taltevo.android.vendor.module.meeting.bean;

/**
 * What the room time picker opens with: the room, the reservation being changed, and the times picked before.
 */
public class OAMeetingRoomTimeSelectParameter {
    private String meetingRoomName;
    private Long meetingRoomId;
    private Long meetingReservationId;
    private Long organizationId;
    /**
     * 0 here means no time was picked before, while null means the field was never set.
     */
    private Long startTimes;
    private Long endTimes;

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(Long startTimes) {
        this.startTimes = startTimes;
    }

    public Long getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(Long endTimes) {
        this.endTimes = endTimes;
    }
}
