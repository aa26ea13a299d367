/*
 * A request to release the room time held for a reservation. It carries only the reservation and
 * organization ids.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * Gives up the room time that a reservation has locked.
 */
public class AbandonMeetingReservationLockTimeCommand {
    /**
     * MeetingReservationLockTimeCommand carries this same id, but here there is no room or time
     * range, only the reservation.
     */
    private Long meetingReservationId;
    private Long organizationId;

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
}
