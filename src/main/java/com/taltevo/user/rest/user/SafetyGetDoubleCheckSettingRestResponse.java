/*
 * Wraps a DoubleCheckSettingResponse as the payload of a RestResponseBase reply; the getter
 * returns what the setter stored, or null.
 */
package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.DoubleCheckSettingResponse;

public class SafetyGetDoubleCheckSettingRestResponse extends RestResponseBase {
    private DoubleCheckSettingResponse response;

    public DoubleCheckSettingResponse getResponse() {
        return response;
    }

    public void setResponse(DoubleCheckSettingResponse response) {
        this.response = response;
    }
}
