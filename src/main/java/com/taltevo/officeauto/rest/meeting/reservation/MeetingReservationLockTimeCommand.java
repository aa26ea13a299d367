/*
 * A request to hold one room for a time range within an organization.
 * AbandonMeetingReservationLockTimeCommand names a lock only by reservation and organization, with
 * no room or times.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * Locks a time range of a meeting room for a reservation being made or changed.
 */
public class MeetingReservationLockTimeCommand {
    private Long organizationId;
    /**
     * The room and the range together define what is held. Changing any of the three names a
     * different slot.
     */
    private Long meetingRoomId;
    /**
     * Begin and end are independent boxed Longs, kept in whatever order the caller sets them.
     */
    private Long beginTimestamp;
    private Long endTimestamp;
    /**
     * The reservation the lock is for. Only a reservation that already exists has an id to put
     * here.
     */
    private Long meetingReservationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public Long getBeginTimestamp() {
        return beginTimestamp;
    }

    public void setBeginTimestamp(Long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }
}
