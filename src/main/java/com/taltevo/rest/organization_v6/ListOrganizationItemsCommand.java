/*
 * Sets the namespace and organization through setters only; it has no field choosing which kind of
 * item to list.
 */
package com.taltevo.rest.organization_v6;

/**
 * Lists the departments, labels, job levels, job positions or contacts of an organization.
 */
public class ListOrganizationItemsCommand {
    private Integer namespaceId;
    private Long organizationId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
