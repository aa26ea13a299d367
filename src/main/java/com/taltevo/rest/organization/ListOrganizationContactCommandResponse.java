/*
 * Read-only: the member list, which this class never creates, so it may be null.
 */
package com.taltevo.rest.organization;

import java.util.List;

/**
 * The contacts of an organization.
 */
public class ListOrganizationContactCommandResponse {
    private List<OrganizationContactDTO> members;

    public List<OrganizationContactDTO> getMembers() {
        return members;
    }
}
