/*
 * A compact view of the reservation that occupies a room cell: subject, timing, sponsor and
 * status. It carries a fraction of MeetingReservationDetailDTO's fields, under different names.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * The short form of a reservation shown for a booked or locked room time cell.
 */
public class MeetingReservationSimpleDTO {
    private String subject;
    /**
     * The date is kept apart from the begin and end times, just as
     * GetMeetingReservationSimpleByTimeUnitCommand sends the date apart from the cell bounds.
     */
    private Long meetingDate;
    private Long expectBeginTime;
    private Long expectEndTime;
    private String sponsorName;
    /**
     * The display text and the raw Byte status are separate fields. Either can be set without the
     * other.
     */
    private String showStatus;
    private Byte status;
    /**
     * The sponsor appears as a name plus a user id and a detail id, the same three pieces that
     * MeetingReservationDetailDTO uses.
     */
    private Long sponsorUserId;
    private Long sponsorDetailId;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(Long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public Long getExpectBeginTime() {
        return expectBeginTime;
    }

    public void setExpectBeginTime(Long expectBeginTime) {
        this.expectBeginTime = expectBeginTime;
    }

    public Long getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(Long expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Long getSponsorUserId() {
        return sponsorUserId;
    }

    public void setSponsorUserId(Long sponsorUserId) {
        this.sponsorUserId = sponsorUserId;
    }

    public Long getSponsorDetailId() {
        return sponsorDetailId;
    }

    public void setSponsorDetailId(Long sponsorDetailId) {
        this.sponsorDetailId = sponsorDetailId;
    }
}
