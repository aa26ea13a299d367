/*
 * Builds the REST call that sends an AddOrUpdateOrgMemberCommand to the update-member endpoint. It
 * shares that command type with AddOrgMemberRequest and sets no response class.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;

/**
 * Updates a member's contact card.
 */
public class UpdateOrgMemberRequest extends RestRequestBase {

    public UpdateOrgMemberRequest(Context context, AddOrUpdateOrgMemberCommand command) {
        super(context, command);
        setApi("/organization_v6/updateOrgMember");
    }
}
