/*
 * Pairs an organization id with a user id, both boxed Longs with getters and setters; either one
 * left unset stays null.
 */
package com.taltevo.rest.neworganization;

/**
 * Finds the archive card of a user in an organization.
 */
public class FindArchivesContactCommand {
    private Long organizationId;
    private Long userId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
