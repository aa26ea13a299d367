/*
 * Builds the REST call that lists labels from a ListOrganizationItemsCommand; its reply is parsed
 * into ListLabelsRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListLabelsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;

/**
 * Lists an organization's labels.
 */
public class ListLabelsRequest extends RestRequestBase {

    public ListLabelsRequest(Context context, ListOrganizationItemsCommand command) {
        super(context, command);
        setApi("/organization_v6/listLabels");
        setResponseClazz(ListLabelsRestResponse.class);
    }
}
