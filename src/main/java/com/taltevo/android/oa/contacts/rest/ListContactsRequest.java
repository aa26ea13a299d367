/*
 * Builds the REST call that lists contacts from a ListOrganizationItemsCommand, the same command
 * type taken by the department, job level, job position and label lists.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListContactsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;

/**
 * Lists an organization's contacts.
 */
public class ListContactsRequest extends RestRequestBase {

    public ListContactsRequest(Context context, ListOrganizationItemsCommand command) {
        super(context, command);
        setApi("/organization_v6/listContacts");
        setResponseClazz(ListContactsRestResponse.class);
    }
}
