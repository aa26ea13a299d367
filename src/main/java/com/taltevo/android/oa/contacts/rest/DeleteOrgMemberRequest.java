/*
 * Builds the REST call that sends a DeleteOrgMemberCommand to the delete-member endpoint. Like the
 * add and update requests, it sets no response class.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.DeleteOrgMemberCommand;

/**
 * Takes a member off an organization's contacts.
 */
public class DeleteOrgMemberRequest extends RestRequestBase {

    public DeleteOrgMemberRequest(Context context, DeleteOrgMemberCommand command) {
        super(context, command);
        setApi("/organization_v6/deleteOrgMember");
    }
}
