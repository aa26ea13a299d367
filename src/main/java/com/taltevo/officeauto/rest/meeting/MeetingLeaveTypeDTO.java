package com.taltevo.officeauto.rest.meeting;

/**
 * One kind of leave that can be asked for from a meeting.
 */
public class MeetingLeaveTypeDTO {
    private String name;
    private Byte leaveType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Byte leaveType) {
        this.leaveType = leaveType;
    }
}
