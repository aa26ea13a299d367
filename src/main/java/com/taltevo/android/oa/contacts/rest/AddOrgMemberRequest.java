/*
 * Builds the REST call that sends an AddOrUpdateOrgMemberCommand to the add-member endpoint. It
 * sets no response class, and UpdateOrgMemberRequest uses the same command type.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;

/**
 * Adds a member to an organization's contacts.
 */
public class AddOrgMemberRequest extends RestRequestBase {

    public AddOrgMemberRequest(Context context, AddOrUpdateOrgMemberCommand command) {
        super(context, command);
        setApi("/organization_v6/addOrgMember");
    }
}
