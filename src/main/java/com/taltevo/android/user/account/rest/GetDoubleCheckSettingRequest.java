/*
 * Builds a request to /safety/getDoubleCheckSetting with a null command; its answer is parsed as
 * SafetyGetDoubleCheckSettingRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.user.rest.user.SafetyGetDoubleCheckSettingRestResponse;

/**
 * Asks whether the namespace wants log-on by phone code and password together.
 */
public class GetDoubleCheckSettingRequest extends RestRequestBase {

    public GetDoubleCheckSettingRequest(Context context) {
        super(context, null);
        setApi("/safety/getDoubleCheckSetting");
        setResponseClazz(SafetyGetDoubleCheckSettingRestResponse.class);
    }
}
