/*
 * A request that points at a single time cell of one room on one date. It gives the date, the room
 * and the cell's begin and end, all as boxed Longs within an organization.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * Gets the reservation that holds one time cell of a meeting room on a day.
 */
public class GetMeetingReservationSimpleByTimeUnitCommand {
    private Long organizationId;
    /**
     * The day is sent separately from the cell bounds.
     */
    private Long meetingDate;
    private Long meetingRoomId;
    /**
     * Begin and end are independent fields, and the class keeps whatever values and order the
     * caller sets.
     */
    private Long cellBeginTime;
    private Long cellEndTime;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public Long getCellBeginTime() {
        return cellBeginTime;
    }

    public void setCellBeginTime(Long cellBeginTime) {
        this.cellBeginTime = cellBeginTime;
    }

    public Long getCellEndTime() {
        return cellEndTime;
    }

    public void setCellEndTime(Long cellEndTime) {
        this.cellEndTime = cellEndTime;
    }
}
