/*
 * Mutable holder of a member's detail id, display name and avatar, with a getter and setter for
 * each.
 */
package com.taltevo.officeauto.rest.archives;

/**
 * The archive card of an organization member.
 */
public class ArchivesContactDTO {
    /**
     * Same Long type as ConflictMemberDTO.detailId and the ids in
     * ListConflictMemberCommand.detailIds.
     */
    private Long detailId;
    private String contactName;
    private String avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
