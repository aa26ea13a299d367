/*
 * The full read-side view of a reservation. It nests MeetingInvitationDTO for people,
 * MeetingAttachmentDTO for files, MeetingAttendStatusDTO for attendance and a whole
 * MeetingRecordDetailInfoDTO for the minutes. Its field names differ from
 * UpdateMeetingReservationCommand's: meetingInvitationDTOS against meetingInvitations, and
 * expectBeginTimestamp against beginTimestamp. Code that copies between the two must map each name
 * by hand. Every field is a boxed type or a list, so anything unset reads as null.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import java.util.List;

/**
 * A meeting reservation: subject, time, room or address, people, settings, attachments and minutes.
 */
public class MeetingReservationDetailDTO {
    private Long id;
    /**
     * A pair with sourceId: sourceType holds a String label and sourceId a Long, and the same pair
     * appears on UpdateMeetingReservationCommand.
     */
    private String sourceType;
    private Long sourceId;
    /**
     * A String, unlike the Long ids around it. It is carried through unchanged, like its twin on
     * the update command.
     */
    private String aclinkId;
    private Long meetingRoomId;
    /**
     * The room's name and seat count are copied in next to meetingRoomId, so one response is
     * enough to show the room.
     */
    private String meetingRoomName;
    private Integer meetingRoomSeatCount;
    /**
     * There are two separate pairs of begin and end times, expect and rental. They are independent
     * fields, and neither is derived from the other here.
     */
    private Long expectBeginTimestamp;
    private Long expectEndTimestamp;
    private Long rentalStartTime;
    private Long rentalEndTime;
    private String subject;
    private String content;
    /**
     * Internal and external invitees are two lists of the same type. A colleague carries sourceId,
     * and an outer participant carries a name and phoneNum.
     */
    private List<MeetingInvitationDTO> meetingInvitationDTOS;
    private List<MeetingInvitationDTO> meetingExternalInvitations;
    /**
     * A Byte flag. The class itself gives no meaning to its values.
     */
    private Byte attendConfirmFlag;
    /**
     * The manager arrives as a full invitation entry and also as a separate user id. The update
     * command sends only a detail id for the manager.
     */
    private MeetingInvitationDTO manager;
    private Long meetingManagerUserId;
    /**
     * The sponsor is flattened into user id, detail id and name instead of a MeetingInvitationDTO,
     * and it has no phone field.
     */
    private Long meetingSponsorUserId;
    private Long meetingSponsorDetailId;
    private String meetingSponsorName;
    /**
     * The address and coordinates are separate boxed fields. One can be set while another is null.
     */
    private String address;
    private Double longitude;
    private Double latitude;
    /**
     * The online meeting fields are plain Strings, copied through as they are.
     */
    private String onlineMeetingNO;
    private String onlineMeetingApp;
    private List<MeetingAttachmentDTO> meetingAttachments;
    /**
     * A Byte flag with the same name and type as on UpdateMeetingReservationCommand.
     */
    private Byte isCreateFlowCase;
    private Byte signInFlag;
    /**
     * The sign-in window is two boxed Longs beside signInFlag. Nothing here ties the times to the
     * flag's value.
     */
    private Long signInBeginTime;
    private Long signInEndTime;
    /**
     * The minutes are nested whole. Their own recordWordLimit and attendance lists can therefore
     * appear both here and inside this object.
     */
    private MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO;
    /**
     * The same Integer field also sits on the nested MeetingRecordDetailInfoDTO.
     */
    private Integer recordWordLimit;
    /**
     * The same list type also sits on the nested MeetingRecordDetailInfoDTO, so attendance can
     * come at both levels.
     */
    private List<MeetingAttendStatusDTO> meetingAttendStatusDTOS;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getMeetingRoomSeatCount() {
        return meetingRoomSeatCount;
    }

    public void setMeetingRoomSeatCount(Integer meetingRoomSeatCount) {
        this.meetingRoomSeatCount = meetingRoomSeatCount;
    }

    public Long getExpectBeginTimestamp() {
        return expectBeginTimestamp;
    }

    public void setExpectBeginTimestamp(Long expectBeginTimestamp) {
        this.expectBeginTimestamp = expectBeginTimestamp;
    }

    public Long getExpectEndTimestamp() {
        return expectEndTimestamp;
    }

    public void setExpectEndTimestamp(Long expectEndTimestamp) {
        this.expectEndTimestamp = expectEndTimestamp;
    }

    public Long getRentalStartTime() {
        return rentalStartTime;
    }

    public void setRentalStartTime(Long rentalStartTime) {
        this.rentalStartTime = rentalStartTime;
    }

    public Long getRentalEndTime() {
        return rentalEndTime;
    }

    public void setRentalEndTime(Long rentalEndTime) {
        this.rentalEndTime = rentalEndTime;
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

    public List<MeetingInvitationDTO> getMeetingInvitationDTOS() {
        return meetingInvitationDTOS;
    }

    public void setMeetingInvitationDTOS(List<MeetingInvitationDTO> meetingInvitationDTOS) {
        this.meetingInvitationDTOS = meetingInvitationDTOS;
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

    public Long getMeetingManagerUserId() {
        return meetingManagerUserId;
    }

    public void setMeetingManagerUserId(Long meetingManagerUserId) {
        this.meetingManagerUserId = meetingManagerUserId;
    }

    public Long getMeetingSponsorUserId() {
        return meetingSponsorUserId;
    }

    public void setMeetingSponsorUserId(Long meetingSponsorUserId) {
        this.meetingSponsorUserId = meetingSponsorUserId;
    }

    public Long getMeetingSponsorDetailId() {
        return meetingSponsorDetailId;
    }

    public void setMeetingSponsorDetailId(Long meetingSponsorDetailId) {
        this.meetingSponsorDetailId = meetingSponsorDetailId;
    }

    public String getMeetingSponsorName() {
        return meetingSponsorName;
    }

    public void setMeetingSponsorName(String meetingSponsorName) {
        this.meetingSponsorName = meetingSponsorName;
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

    public List<MeetingAttachmentDTO> getMeetingAttachments() {
        return meetingAttachments;
    }

    public void setMeetingAttachments(List<MeetingAttachmentDTO> meetingAttachments) {
        this.meetingAttachments = meetingAttachments;
    }

    public Byte getIsCreateFlowCase() {
        return isCreateFlowCase;
    }

    public void setIsCreateFlowCase(Byte isCreateFlowCase) {
        this.isCreateFlowCase = isCreateFlowCase;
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

    public MeetingRecordDetailInfoDTO getMeetingRecordDetailInfoDTO() {
        return meetingRecordDetailInfoDTO;
    }

    public void setMeetingRecordDetailInfoDTO(MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO) {
        this.meetingRecordDetailInfoDTO = meetingRecordDetailInfoDTO;
    }

    public Integer getRecordWordLimit() {
        return recordWordLimit;
    }

    public void setRecordWordLimit(Integer recordWordLimit) {
        this.recordWordLimit = recordWordLimit;
    }

    public List<MeetingAttendStatusDTO> getMeetingAttendStatusDTOS() {
        return meetingAttendStatusDTOS;
    }

    public void setMeetingAttendStatusDTOS(List<MeetingAttendStatusDTO> meetingAttendStatusDTOS) {
        this.meetingAttendStatusDTOS = meetingAttendStatusDTOS;
    }
}
