/*
 * Carries a time window, a meeting reservation id and the member ids to check, each with a getter
 * and setter.
 */
package com.taltevo.officeauto.rest.meeting;

import java.util.List;

/**
 * Lists which of the given attendees have another meeting between the start and end times.
 */
public class ListConflictMemberCommand {
    /**
     * startTime and endTime are boxed Longs with no unit fixed here, so both must use the same
     * unit as the meeting times they are checked against.
     */
    private Long startTime;
    private Long endTime;
    private Long meetingReservationId;
    /**
     * Member ids as Long values matching ConflictMemberDTO.detailId; the list is null until set,
     * not empty.
     */
    private List<Long> detailIds;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public List<Long> getDetailIds() {
        return detailIds;
    }

    public void setDetailIds(List<Long> detailIds) {
        this.detailIds = detailIds;
    }
}
