/*
 * A request for one room within an organization, bounded by a start date and an end date.
 */
package com.taltevo.officeauto.rest.meeting.room;

/**
 * Gets a meeting room with its reservations between the query dates.
 */
public class GetMeetingRoomDetailCommand {
    private Long meetingRoomId;
    private Long organizationId;
    /**
     * The start and end dates are independent boxed Longs, so either can be left null and the
     * class keeps whatever order is set.
     */
    private Long queryStartDate;
    private Long queryEndDate;

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getQueryStartDate() {
        return queryStartDate;
    }

    public void setQueryStartDate(Long queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    public Long getQueryEndDate() {
        return queryEndDate;
    }

    public void setQueryEndDate(Long queryEndDate) {
        this.queryEndDate = queryEndDate;
    }
}
