/*
 * A request for one reservation by id within an organization. Both ids are boxed, so an unset id
 * is null.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * Gets the detail of one meeting reservation.
 */
public class GetMeetingReservationDetailCommand {
    private Long organizationId;
    private Long meetingReservationId;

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
}
