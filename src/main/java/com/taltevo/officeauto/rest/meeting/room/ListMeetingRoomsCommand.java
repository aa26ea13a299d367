/*
 * A request to list an organization's rooms, optionally narrowed by a time range. Apart from
 * meetingRoomId, it carries the same fields as MeetingReservationLockTimeCommand.
 */
package com.taltevo.officeauto.rest.meeting.room;

/**
 * Lists the meeting rooms of an organization; with begin and end times, only the rooms free then.
 */
public class ListMeetingRoomsCommand {
    private Long organizationId;
    /**
     * Both bounds are boxed. If either is left null, the narrowing by time described on the class
     * is not fully specified.
     */
    private Long beginTimestamp;
    private Long endTimestamp;
    /**
     * The same reservation id that the lock and abandon commands carry, sent here along with the
     * time range.
     */
    private Long meetingReservationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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
