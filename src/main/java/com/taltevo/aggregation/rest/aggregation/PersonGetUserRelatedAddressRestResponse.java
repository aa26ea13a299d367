/*
 * Carries a response whose payload is a list of AddressModel, set through setResponse and returned
 * unchanged by getResponse, alongside whatever RestResponseBase holds.
 */
package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class PersonGetUserRelatedAddressRestResponse extends RestResponseBase {
    /**
     * Null until setResponse is called.
     */
    private List<AddressModel> response;

    public List<AddressModel> getResponse() {
        return response;
    }

    public void setResponse(List<AddressModel> response) {
        this.response = response;
    }
}
