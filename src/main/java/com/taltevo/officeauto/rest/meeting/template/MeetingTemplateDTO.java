/*
 * Bean returned as the response of MeetingGetMeetingTemplateByIdRestResponse. It reuses
 * MeetingInvitationDTO for every person it names: the two invitee lists and the single manager,
 * current user and convener entries. Place is given three ways: a meeting room id with its name
 * and seat count, a free address with coordinates, and an online meeting number with its app. All
 * fields are boxed types or references, so any may be null when the template leaves them unset.
 */
package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * A meeting template: the fields a new meeting starts with.
 */
public class MeetingTemplateDTO {
    /**
     * meetingRoomName and seatCount carry the same room's name and seats alongside this id.
     */
    private Long meetingRoomId;
    private String meetingRoomName;
    private Integer seatCount;
    private String subject;
    private String content;
    /**
     * Kept apart from meetingExternalInvitations, though both lists use MeetingInvitationDTO.
     */
    private List<MeetingInvitationDTO> invitations;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    /**
     * A boxed Byte, so check for null before unboxing it into a byte comparison.
     */
    private Byte attendConfirmFlag;
    /**
     * manager, currentUser and meetingConveneUser are single entries rather than lists; each may
     * be null.
     */
    private MeetingInvitationDTO manager;
    private MeetingInvitationDTO currentUser;
    private MeetingInvitationDTO meetingConveneUser;
    private String address;
    /**
     * The fields run longitude then latitude; mind the order when passing them to calls that take
     * latitude first.
     */
    private Double longitude;
    private Double latitude;
    /**
     * A String, so leading zeros or letters in the number are kept; onlineMeetingApp names the app
     * it belongs to.
     */
    private String onlineMeetingNO;
    private String onlineMeetingApp;
    /**
     * The setter keeps the caller's list reference itself rather than a copy.
     */
    private List<MeetingAttachmentDTO> attachments;

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<MeetingInvitationDTO> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<MeetingInvitationDTO> invitations) {
        this.invitations = invitations;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }

    public void setMeetingExternalInvitations(List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public Byte getAttendConfirmFlag() {
        return attendConfirmFlag;
    }

    public void setAttendConfirmFlag(Byte attendConfirmFlag) {
        this.attendConfirmFlag = attendConfirmFlag;
    }

    public MeetingInvitationDTO getManager() {
        return manager;
    }

    public void setManager(MeetingInvitationDTO manager) {
        this.manager = manager;
    }

    public MeetingInvitationDTO getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(MeetingInvitationDTO currentUser) {
        this.currentUser = currentUser;
    }

    public MeetingInvitationDTO getMeetingConveneUser() {
        return meetingConveneUser;
    }

    public void setMeetingConveneUser(MeetingInvitationDTO meetingConveneUser) {
        this.meetingConveneUser = meetingConveneUser;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public void setOnlineMeetingNO(String onlineMeetingNO) {
        this.onlineMeetingNO = onlineMeetingNO;
    }

    public String getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public void setOnlineMeetingApp(String onlineMeetingApp) {
        this.onlineMeetingApp = onlineMeetingApp;
    }

    public List<MeetingAttachmentDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MeetingAttachmentDTO> attachments) {
        this.attachments = attachments;
    }
}
