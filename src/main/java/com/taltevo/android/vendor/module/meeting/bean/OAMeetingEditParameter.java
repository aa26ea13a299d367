/*
 * Holds the mode and the starting data for the meeting editor. The flag takes one of the three
 * Byte constants. The optional sources (organization, meeting, template, rental info, reservation)
 * are null until set, and the reservation field can carry a room lock made beforehand.
 */
package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

/**
 * What the meeting editor opens with. The flag tells creating (also with a room already locked) from editing; a
 * new meeting may start from a template, a rental booking or a reservation.
 */
public class OAMeetingEditParameter {
    /**
     * Boxed constants, so a flag read back may be null if it was set that way.
     */
    public static final Byte CREATE_MEETING = 0;
    public static final Byte LOCKING_MEETING_ROOM = 1;
    public static final Byte EDIT_MEETING = 2;

    private Byte flag;
    private Long organizationId;
    private Long meetingId;
    private Long templateId;
    private RentalMeetingInfo rentalMeetingInfo;
    private MeetingReservationDetailDTO reservationDTO;
    /**
     * Defaults to true, and only the setter turns it off.
     */
    private boolean showDetailAfterEdit = true;

    /**
     * The flag is the only constructor argument; everything else keeps its default until set.
     */
    public OAMeetingEditParameter(Byte flag) {
        this.flag = flag;
    }

    public Byte getFlag() {
        return flag;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public RentalMeetingInfo getRentalMeetingInfo() {
        return rentalMeetingInfo;
    }

    public void setRentalMeetingInfo(RentalMeetingInfo rentalMeetingInfo) {
        this.rentalMeetingInfo = rentalMeetingInfo;
    }

    public MeetingReservationDetailDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(MeetingReservationDetailDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    public boolean isShowDetailAfterEdit() {
        return showDetailAfterEdit;
    }

    public void setShowDetailAfterEdit(boolean showDetailAfterEdit) {
        this.showDetailAfterEdit = showDetailAfterEdit;
    }
}
