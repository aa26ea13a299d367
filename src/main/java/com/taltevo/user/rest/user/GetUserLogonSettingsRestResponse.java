/*
 * Wraps a GetUserLogonSettingsResponse as the payload of a RestResponseBase reply; it is the reply
 * type that GetUserLogonSettingsRequest registers.
 */
package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.GetUserLogonSettingsResponse;

public class GetUserLogonSettingsRestResponse extends RestResponseBase {
    private GetUserLogonSettingsResponse response;

    public GetUserLogonSettingsResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserLogonSettingsResponse response) {
        this.response = response;
    }
}
