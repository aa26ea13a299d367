/*
 * Names the member to remove and the organization and namespace it belongs to, through setters
 * only.
 */
package com.taltevo.rest.organization_v6;

/**
 * Takes a member off an organization's contacts, by the card's detail id or the member's user id.
 */
public class DeleteOrgMemberCommand {
    /**
     * Either detailId or userId names the member; both are nullable, and nothing in this class
     * checks that one of them is set.
     */
    private Long detailId;
    private Long userId;
    private Integer namespaceId;
    private Long organizationId;

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
