/*
 * Carries one reservation detail to subscribers; it is fixed at construction and only read
 * afterwards.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

/**
 * A meeting room time was locked for the meeting being made: the reservation that holds the lock.
 */
public class MeetingRoomLockingEvent {
    private final MeetingReservationDetailDTO dto;

    public MeetingRoomLockingEvent(MeetingReservationDetailDTO dto) {
        this.dto = dto;
    }

    public MeetingReservationDetailDTO getDto() {
        return dto;
    }
}
