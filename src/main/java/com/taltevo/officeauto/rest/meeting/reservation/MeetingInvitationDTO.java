/*
 * One invited person, used for internal invitations, external invitations, record shares and the
 * manager.
 */
package com.taltevo.officeauto.rest.meeting.reservation;

/**
 * One person invited to a meeting: a colleague (sourceId is the contact detail id) or an outer participant (name and phone).
 */
public class MeetingInvitationDTO {
    private Long sourceId;
    private String sourceName;
    /**
     * Filled for outer participants. Colleagues are named through sourceId instead.
     */
    private String phoneNum;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
