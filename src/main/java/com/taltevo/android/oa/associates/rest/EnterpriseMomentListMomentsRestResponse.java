/*
 * REST reply wrapper whose payload is a ListMomentsResponse, or null when the field is not filled.
 */
package com.taltevo.android.oa.associates.rest;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprisemoment.ListMomentsResponse;

public class EnterpriseMomentListMomentsRestResponse extends RestResponseBase {
    private ListMomentsResponse response;

    public ListMomentsResponse getResponse() {
        return response;
    }
}
