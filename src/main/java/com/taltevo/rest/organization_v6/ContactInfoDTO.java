/*
 * A plain holder of three nullable fields with getters and setters; ListContactsRestResponse
 * returns a list of them.
 */
package com.taltevo.rest.organization_v6;

/**
 * A member of an organization's contacts: the contact card's id (detail id), name and avatar.
 */
public class ContactInfoDTO {
    /**
     * The same id that GetOrgMemberDetailCommand and DeleteOrgMemberCommand take as detailId.
     */
    private Long detailId;
    private String name;
    private String avatar;

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
