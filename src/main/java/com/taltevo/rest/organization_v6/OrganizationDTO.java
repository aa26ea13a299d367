/*
 * A read-only id and name; despite the class name, ListDepartmentsRestResponse and
 * OrgMemberDetailDTO use it for departments.
 */
package com.taltevo.rest.organization_v6;

/**
 * A department of an organization.
 */
public class OrganizationDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
