/*
 * Read-only: only the contact's name string.
 */
package com.taltevo.rest.organization;

/**
 * A contact of an organization.
 */
public class OrganizationContactDTO {
    private String contactName;

    public String getContactName() {
        return contactName;
    }
}
