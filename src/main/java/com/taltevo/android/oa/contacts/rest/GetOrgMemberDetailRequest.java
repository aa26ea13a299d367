/*
 * Builds the REST call that fetches one member's contact card from a GetOrgMemberDetailCommand.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;

/**
 * Gets a member's contact card.
 */
public class GetOrgMemberDetailRequest extends RestRequestBase {

    public GetOrgMemberDetailRequest(Context context, GetOrgMemberDetailCommand command) {
        super(context, command);
        setApi("/organization_v6/getOrgMemberDetail");
        // Callbacks must cast the response to GetOrgMemberDetailRestResponse, the type set here.
        setResponseClazz(GetOrgMemberDetailRestResponse.class);
    }
}
