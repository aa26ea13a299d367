/*
 * Wraps a UserInfo as the payload of a RestResponseBase reply, stored and returned unchanged.
 */
package com.taltevo.rest.user.user;

import com.taltevo.rest.RestResponseBase;

public class UserInfoRestResponse extends RestResponseBase {
    private UserInfo response;

    public UserInfo getResponse() {
        return response;
    }

    public void setResponse(UserInfo response) {
        this.response = response;
    }
}
