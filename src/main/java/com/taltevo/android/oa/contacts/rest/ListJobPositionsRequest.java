/*
 * Builds the REST call that lists job positions by department from a ListOrganizationItemsCommand;
 * its reply is parsed into ListJobPositionsRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListJobPositionsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;

/**
 * Lists the job positions of an organization's departments.
 */
public class ListJobPositionsRequest extends RestRequestBase {

    public ListJobPositionsRequest(Context context, ListOrganizationItemsCommand command) {
        super(context, command);
        setApi("/organization_v6/listJobPositions");
        setResponseClazz(ListJobPositionsRestResponse.class);
    }
}
