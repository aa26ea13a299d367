/*
 * Pairs a member's Long detailId with a display name, with a getter and setter for each; detailId
 * has the same type as the ids in ListConflictMemberCommand.detailIds.
 */
package com.taltevo.officeauto.rest.meeting;

/**
 * An attendee who has another meeting in the asked time.
 */
public class ConflictMemberDTO {
    private Long detailId;
    private String contactName;

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
