/*
 * Wraps a ListOrganizationContactCommandResponse, so the contacts sit two levels down:
 * getResponse().getMembers().
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class ListOrganizationContactsRestResponse extends RestResponseBase {
    private ListOrganizationContactCommandResponse response;

    public ListOrganizationContactCommandResponse getResponse() {
        return response;
    }
}
