/*
 * Has two constructors. One takes a full record and copies its id and reservation id from it, so
 * that record must not be null. The other takes the ids alone and leaves getDto returning null.
 * The type is fixed once set.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;

/**
 * The minutes of a meeting were created (type 0), changed (1) or deleted (2).
 */
public class MinutesEditEvent {
    private MeetingRecordDetailInfoDTO dto;
    private Long meetingRecordId;
    private Long meetingReservationId;
    private final int type;

    public MinutesEditEvent(MeetingRecordDetailInfoDTO dto, int type) {
        this.dto = dto;
        this.meetingRecordId = dto.getId();
        this.meetingReservationId = dto.getMeetingReservationId();
        this.type = type;
    }

    /**
     * The record stays null here, so receivers of this form have only the two ids to go on.
     */
    public MinutesEditEvent(Long meetingRecordId, Long meetingReservationId, int type) {
        this.meetingRecordId = meetingRecordId;
        this.meetingReservationId = meetingReservationId;
        this.type = type;
    }

    public MeetingRecordDetailInfoDTO getDto() {
        return dto;
    }

    public Long getMeetingRecordId() {
        return meetingRecordId;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public int getType() {
        return type;
    }
}
