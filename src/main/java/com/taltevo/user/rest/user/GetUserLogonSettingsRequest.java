/*
 * Builds the request for the namespace's log-on settings from a GetUserLogonSettingsCommand, on
 * top of RestRequestBase.
 */
package com.taltevo.user.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand;

/**
 * Asks which log-on methods the namespace offers.
 */
public class GetUserLogonSettingsRequest extends RestRequestBase {

    public GetUserLogonSettingsRequest(Context context, GetUserLogonSettingsCommand command) {
        super(context, command);
        // These setters run after super, so the base holds this path and the
        // GetUserLogonSettingsRestResponse reply type.
        setApi("/user/getUserLogonSettings");
        setResponseClazz(GetUserLogonSettingsRestResponse.class);
    }
}
