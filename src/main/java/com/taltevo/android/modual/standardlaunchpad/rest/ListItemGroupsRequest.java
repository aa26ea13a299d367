/*
 * Builds the launchpad item-group list request with an empty new Object as its command, so it
 * carries no parameters.
 */
package com.taltevo.android.modual.standardlaunchpad.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Lists the item groups of the launchpad page, in the order they show.
 */
public class ListItemGroupsRequest extends RestRequestBase {

    public ListItemGroupsRequest(Context context) {
        super(context, new Object());
        setApi("/launchpadbase/listItemGroups");
        setResponseClazz(ListItemGroupsRestResponse.class);
    }
}
