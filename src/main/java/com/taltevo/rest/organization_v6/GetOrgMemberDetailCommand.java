/*
 * Takes an appId through setters only, besides the member, its organization and its namespace; the
 * card comes back as GetOrgMemberDetailRestResponse.
 */
package com.taltevo.rest.organization_v6;

/**
 * Asks for a member's contact card, by its detail id or by the member's user id.
 */
public class GetOrgMemberDetailCommand {
    private Long appId;
    /**
     * detailId matches ContactInfoDTO.getDetailId(), and userId matches
     * OrgMemberDetailDTO.getTargetId() for a member who has signed up.
     */
    private Long detailId;
    private Long userId;
    private Integer namespaceId;
    private Long organizationId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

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
