/*
 * Sends a delete-member request for the contact being edited, with the screen as the callback, so
 * the screen handles the answer.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.oa.contacts.rest.DeleteOrgMemberRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.DeleteOrgMemberCommand;

/**
 * Takes the edited member off the organization's contacts; the screen hears the answer.
 */
public class DeleteContactClickListener implements View.OnClickListener {
    /** The screen's id of the delete request. */
    private static final int RESTFUL_DELETE_CONTACT_ID = 6;
    private final ContactEditActivity activity;

    public DeleteContactClickListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeleteOrgMemberCommand command = new DeleteOrgMemberCommand();
        // Zero stands for an unknown id, so each id goes into the command only when it is known,
        // never as 0.
        if (activity.detailId != 0) {
            command.setDetailId(activity.detailId);
        }
        if (activity.userId != 0) {
            command.setUserId(activity.userId);
        }
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOrganizationId(activity.organizationId);
        RestRequestBase request = new DeleteOrgMemberRequest(activity, command);
        // The id lets the screen's callback tell this answer apart from its other requests.
        request.setId(RESTFUL_DELETE_CONTACT_ID);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }
}
