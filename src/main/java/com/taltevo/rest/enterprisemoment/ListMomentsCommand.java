/*
 * Mutable query holding the organization and app ids; both start null and are set through the
 * setters before the command is sent.
 */
package com.taltevo.rest.enterprisemoment;

/**
 * Lists the colleague circle's posts of an organization's app.
 */
public class ListMomentsCommand {
    private Long organizationId;
    private Long appId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
