/*
 * Read-only: the member record's id, as a boxed Long.
 */
package com.taltevo.rest.organization;

/**
 * A member of an organization.
 */
public class OrganizationMemberDTO {
    private Long id;

    public Long getId() {
        return id;
    }
}
