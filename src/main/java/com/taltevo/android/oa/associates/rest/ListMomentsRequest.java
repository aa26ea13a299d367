/*
 * REST request for the list-moments API. It sends the given command and parses the reply into
 * EnterpriseMomentListMomentsRestResponse.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.enterprisemoment.ListMomentsCommand;

/**
 * Lists the colleague circle's posts of an organization's app.
 */
public class ListMomentsRequest extends RestRequestBase {

    public ListMomentsRequest(Context context, ListMomentsCommand command) {
        super(context, command);
        setApi("/enterpriseMoment/listMoments");
        // This class tells the base request how to parse the reply, so its getResponse gives the
        // ListMomentsResponse.
        setResponseClazz(EnterpriseMomentListMomentsRestResponse.class);
    }
}
