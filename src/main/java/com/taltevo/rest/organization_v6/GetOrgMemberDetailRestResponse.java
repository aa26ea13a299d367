/*
 * Carries one OrgMemberDetailDTO, the member's card, read through getResponse; the class has no
 * setter.
 */
package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

public class GetOrgMemberDetailRestResponse extends RestResponseBase {
    private OrgMemberDetailDTO response;

    public OrgMemberDetailDTO getResponse() {
        return response;
    }
}
