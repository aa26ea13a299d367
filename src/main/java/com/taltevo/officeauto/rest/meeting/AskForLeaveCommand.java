/*
 * Mutable command with a getter and setter for each field, all null until set.
 */
package com.taltevo.officeauto.rest.meeting;

/**
 * Asks for leave from one meeting, with the leave type and a reason.
 */
public class AskForLeaveCommand {
    /**
     * Both ids are boxed Longs, so a command built without setting them carries null.
     */
    private Long organizationId;
    private Long meetingReservationId;
    /**
     * Byte code and name of the leave kind, the same pair shape that MeetingLeaveTypeDTO carries.
     * They are set independently, so each is stored exactly as given.
     */
    private Byte leaveType;
    private String leaveTypeName;
    private String reason;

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

    public Byte getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(Byte leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
