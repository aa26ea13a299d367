/*
 * Carries a response whose payload is a list of CommunityModel, set through setResponse and
 * returned unchanged by getResponse, alongside whatever RestResponseBase holds.
 */
package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class PersonGetUserRelatedCommunityRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private List<CommunityModel> response;

    public List<CommunityModel> getResponse() {
        return response;
    }

    public void setResponse(List<CommunityModel> response) {
        this.response = response;
    }
}
