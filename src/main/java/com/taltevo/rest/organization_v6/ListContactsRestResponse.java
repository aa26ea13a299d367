package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Carries the organization's contacts as a list of ContactInfoDTO, read through getResponse with
 * no setter.
 */
public class ListContactsRestResponse extends RestResponseBase {
    private List<ContactInfoDTO> response;

    public List<ContactInfoDTO> getResponse() {
        return response;
    }
}
