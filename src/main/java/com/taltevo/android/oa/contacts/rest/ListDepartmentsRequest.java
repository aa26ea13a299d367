/*
 * Builds the REST call that lists departments; only the endpoint and the reply type differ from
 * the other ListOrganizationItemsCommand requests.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListDepartmentsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;

/**
 * Lists an organization's departments.
 */
public class ListDepartmentsRequest extends RestRequestBase {

    public ListDepartmentsRequest(Context context, ListOrganizationItemsCommand command) {
        super(context, command);
        setApi("/organization_v6/listDepartments");
        // Callbacks receive a ListDepartmentsRestResponse.
        setResponseClazz(ListDepartmentsRestResponse.class);
    }
}
