/*
 * Names, through setters only, the organization and the user whose watermark is wanted;
 * GetContactWatermarkRestResponse carries the answer.
 */
package com.taltevo.rest.organization_v6;

/**
 * Asks for the watermark that the organization's contact screens show to the user.
 */
public class GetContactWatermarkCommand {
    private Long organizationId;
    private Long userId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
