/*
 * Builds the REST call that lists job levels from a ListOrganizationItemsCommand; its reply is
 * parsed into ListJobLevelsRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListJobLevelsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;

/**
 * Lists an organization's job levels.
 */
public class ListJobLevelsRequest extends RestRequestBase {

    public ListJobLevelsRequest(Context context, ListOrganizationItemsCommand command) {
        super(context, command);
        setApi("/organization_v6/listJobLevels");
        setResponseClazz(ListJobLevelsRestResponse.class);
    }
}
