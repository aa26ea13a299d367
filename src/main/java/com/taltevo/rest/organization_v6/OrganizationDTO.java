package com.taltevo.rest.organization_v6;

/**
 * A department of an organization.
 */
public class OrganizationDTO {
    private Long id;

    public Long getId() {
        return id;
    }
}
