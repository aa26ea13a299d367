/*
 * Read-only: the organization's id, as a boxed Long.
 */
package com.taltevo.rest.organization;

/**
 * An organization (company) the user belongs to.
 */
public class OrganizationDTO {
    private Long id;

    public Long getId() {
        return id;
    }
}
