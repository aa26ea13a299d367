/*
 * The single write request for a reservation, covering subject, people, time, room or address,
 * online details, attachments, sign-in, access control and flow settings. The class says a null
 * meetingReservationId means create and a set one means change. Its names do not match
 * MeetingReservationDetailDTO's, so copying between the two has to be done field by field. All
 * fields are boxed or lists, so every one of them can be left null.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import java.util.List;

/**
 * Creates a meeting reservation, or changes the one named by meetingReservationId.
 */
public class UpdateMeetingReservationCommand {
    private Long organizationId;
    /**
     * Picks between the two modes: create when null, change the named reservation when set.
     */
    private Long meetingReservationId;
    private String subject;
    /**
     * A Byte flag, with the same name and type as on the detail DTO.
     */
    private Byte attendConfirmFlag;
    /**
     * Called meetingInvitations here and meetingInvitationDTOS on the detail DTO. The element type
     * is the same, with colleagues named by sourceId.
     */
    private List<MeetingInvitationDTO> meetingInvitations;
    /**
     * Outer participants, named by sourceName and phoneNum rather than by sourceId.
     */
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    /**
     * The manager is sent as one detail id. The detail DTO returns a full MeetingInvitationDTO
     * plus a user id instead.
     */
    private Long meetingManagerDetailId;
    /**
     * The sponsor is sent only as a detail id. The detail DTO adds a user id and a name.
     */
    private Long sponsorDetailId;
    /**
     * Called beginTimestamp and endTimestamp here, while the detail DTO calls them
     * expectBeginTimestamp and expectEndTimestamp. They are independent boxed Longs.
     */
    private Long beginTimestamp;
    private Long endTimestamp;
    private String content;
    /**
     * The address and coordinates stand beside meetingRoomId. All are optional, so a request may
     * set a room, an address, both or neither.
     */
    private String address;
    private Double longitude;
    private Double latitude;
    private Long meetingRoomId;
    /**
     * Plain Strings, passed through with the same names as on the detail DTO.
     */
    private String onlineMeetingApp;
    private String onlineMeetingNO;
    /**
     * The same MeetingAttachmentDTO type that the minutes classes use.
     */
    private List<MeetingAttachmentDTO> meetingAttachments;
    /**
     * The sign-in flag and window are three independent fields. Nothing here ties the times to the
     * flag.
     */
    private Byte signInFlag;
    private Long signInBeginTime;
    private Long signInEndTime;
    /**
     * The access control window has no counterpart on MeetingReservationDetailDTO, so these values
     * do not come back in that view.
     */
    private Long accessControlBeginTime;
    private Long accessControlEndTime;
    /**
     * Carried together with sourceId. It matches the pair on the detail DTO, along with aclinkId.
     */
    private String sourceType;
    private Long sourceId;
    private String aclinkId;
    /**
     * A Byte flag, with the same name and type as on the detail DTO.
     */
    private Byte isCreateFlowCase;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Byte getAttendConfirmFlag() {
        return attendConfirmFlag;
    }

    public void setAttendConfirmFlag(Byte attendConfirmFlag) {
        this.attendConfirmFlag = attendConfirmFlag;
    }

    public List<MeetingInvitationDTO> getMeetingInvitations() {
        return meetingInvitations;
    }

    public void setMeetingInvitations(List<MeetingInvitationDTO> meetingInvitations) {
        this.meetingInvitations = meetingInvitations;
    }

    public List<MeetingInvitationDTO> getMeetingExternalInvitations() {
        return meetingExternalInvitations;
    }

    public void setMeetingExternalInvitations(List<MeetingInvitationDTO> meetingExternalInvitations) {
        this.meetingExternalInvitations = meetingExternalInvitations;
    }

    public Long getMeetingManagerDetailId() {
        return meetingManagerDetailId;
    }

    public void setMeetingManagerDetailId(Long meetingManagerDetailId) {
        this.meetingManagerDetailId = meetingManagerDetailId;
    }

    public Long getSponsorDetailId() {
        return sponsorDetailId;
    }

    public void setSponsorDetailId(Long sponsorDetailId) {
        this.sponsorDetailId = sponsorDetailId;
    }

    public Long getBeginTimestamp() {
        return beginTimestamp;
    }

    public void setBeginTimestamp(Long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public Long getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(Long meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getOnlineMeetingApp() {
        return onlineMeetingApp;
    }

    public void setOnlineMeetingApp(String onlineMeetingApp) {
        this.onlineMeetingApp = onlineMeetingApp;
    }

    public String getOnlineMeetingNO() {
        return onlineMeetingNO;
    }

    public void setOnlineMeetingNO(String onlineMeetingNO) {
        this.onlineMeetingNO = onlineMeetingNO;
    }

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public Byte getSignInFlag() {
        return signInFlag;
    }

    public void setSignInFlag(Byte signInFlag) {
        this.signInFlag = signInFlag;
    }

    public Long getSignInBeginTime() {
        return signInBeginTime;
    }

    public void setSignInBeginTime(Long signInBeginTime) {
        this.signInBeginTime = signInBeginTime;
    }

    public Long getSignInEndTime() {
        return signInEndTime;
    }

    public void setSignInEndTime(Long signInEndTime) {
        this.signInEndTime = signInEndTime;
    }

    public Long getAccessControlBeginTime() {
        return accessControlBeginTime;
    }

    public void setAccessControlBeginTime(Long accessControlBeginTime) {
        this.accessControlBeginTime = accessControlBeginTime;
    }

    public Long getAccessControlEndTime() {
        return accessControlEndTime;
    }

    public void setAccessControlEndTime(Long accessControlEndTime) {
        this.accessControlEndTime = accessControlEndTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getAclinkId() {
        return aclinkId;
    }

    public void setAclinkId(String aclinkId) {
        this.aclinkId = aclinkId;
    }

    public Byte getIsCreateFlowCase() {
        return isCreateFlowCase;
    }

    public void setIsCreateFlowCase(Byte isCreateFlowCase) {
        this.isCreateFlowCase = isCreateFlowCase;
    }
}
