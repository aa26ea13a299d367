/*
 * Groups a room's reserved ranges by day: meetingDate picks the day and reservationTimeDTOS lists
 * that day's ranges.
 */
package com.taltevo.officeauto.rest.meeting.room;

import java.util.List;

/**
 * The reserved times of a meeting room on one day.
 */
public class MeetingRoomReservationDTO {
    /**
     * Boxed Long, so null when never set; the ranges in the list below are offsets within this
     * day.
     */
    private Long meetingDate;
    private List<MeetingRoomReservationTimeDTO> reservationTimeDTOS;

    public Long getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public List<MeetingRoomReservationTimeDTO> getReservationTimeDTOS() {
        return reservationTimeDTOS;
    }

    public void setReservationTimeDTOS(List<MeetingRoomReservationTimeDTO> reservationTimeDTOS) {
        this.reservationTimeDTOS = reservationTimeDTOS;
    }
}
