/*
 * Posts the GetUserRegisterSettingCommand to /user/getUserRegisterSetting and parses the answer as
 * GetUserRegisterSettingRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserRegisterSettingCommand;
import com.taltevo.user.rest.user.GetUserRegisterSettingRestResponse;

/**
 * Asks for the namespace's sign-up settings, for the screen it names: 1 sign up, 2 reset the password, 0 none.
 */
public class GetUserRegisterSettingRequest extends RestRequestBase {
    /**
     * Kept on the request object, outside the command, so whoever handles the answer can read it
     * back through getFrom and tell the asking screens apart.
     */
    private final int from;

    public GetUserRegisterSettingRequest(Context context, GetUserRegisterSettingCommand command, int from) {
        super(context, command);
        this.from = from;
        setApi("/user/getUserRegisterSetting");
        setResponseClazz(GetUserRegisterSettingRestResponse.class);
    }

    public int getFrom() {
        return from;
    }
}
