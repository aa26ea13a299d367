/*
 * Holds one begin and end pair; a 9:00 to 10:30 booking reads 32,400,000 to 37,800,000, since each
 * hour is 3,600,000 ms.
 */
package com.taltevo.officeauto.rest.meeting.room;

/**
 * One reserved time range of a meeting room, in ms from midnight.
 */
public class MeetingRoomReservationTimeDTO {
    private Long beginTime;
    private Long endTime;

    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
