/*
 * Plain holder filled by the caller before the attendee panel opens. Unset boxed fields stay null,
 * and the times and request code stay 0.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * What the attendee panel opens with: the people chosen so far, the meeting time for the conflict check, its title and the request code its answer carries.
 */
public class OAMeetingAttendeeParameter {
    /**
     * Primitive times that are 0 when never set, unlike the boxed ids beside them.
     */
    private long startTimes;
    private long endTimes;
    private List<MeetingInvitationDTO> invitationDTOList;
    /**
     * Null when never set.
     */
    private Long organizationId;
    private Long meetingReservationId;
    /**
     * False unless set, so the conflict check is off by default.
     */
    private boolean showConflict;
    private String title;
    /**
     * 0 when never set.
     */
    private int requestCode;

    public long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(long startTimes) {
        this.startTimes = startTimes;
    }

    public long getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(long endTimes) {
        this.endTimes = endTimes;
    }

    public List<MeetingInvitationDTO> getInvitationDTOList() {
        return invitationDTOList;
    }

    public void setInvitationDTOList(List<MeetingInvitationDTO> invitationDTOList) {
        this.invitationDTOList = invitationDTOList;
    }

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

    public boolean isShowConflict() {
        return showConflict;
    }

    public void setShowConflict(boolean showConflict) {
        this.showConflict = showConflict;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
