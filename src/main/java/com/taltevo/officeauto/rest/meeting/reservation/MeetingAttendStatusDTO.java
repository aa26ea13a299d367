/*
 * One attendance bucket of a meeting: a status name and a text summary of who is in it.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * One attendance status of a meeting (e.g. signed in) with the names of its members.
 */
public class MeetingAttendStatusDTO {
    private String name;
    /**
     * A single String, so the members arrive as one ready-made summary rather than as individual
     * entries.
     */
    private String membersSummaryName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMembersSummaryName() {
        return membersSummaryName;
    }

    public void setMembersSummaryName(String membersSummaryName) {
        this.membersSummaryName = membersSummaryName;
    }
}
