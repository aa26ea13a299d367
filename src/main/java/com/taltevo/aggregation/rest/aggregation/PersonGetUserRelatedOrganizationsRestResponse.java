/*
 * Carries a response whose payload is a list of OrganizationDTO, read through getResponse; the
 * field stays null until something fills it.
 */
package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

public class PersonGetUserRelatedOrganizationsRestResponse extends RestResponseBase {
    private List<OrganizationDTO> response;

    public List<OrganizationDTO> getResponse() {
        return response;
    }
}
