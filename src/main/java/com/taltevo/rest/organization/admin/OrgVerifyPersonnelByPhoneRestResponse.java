/*
 * Wraps one OrganizationMemberDTO as the body on top of RestResponseBase; the member can be read
 * through a getter but has no setter.
 */
package com.taltevo.rest.organization.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationMemberDTO;

/**
 * The member of the organization that has the phone, if any.
 */
public class OrgVerifyPersonnelByPhoneRestResponse extends RestResponseBase {
    private OrganizationMemberDTO response;

    public OrganizationMemberDTO getResponse() {
        return response;
    }
}
