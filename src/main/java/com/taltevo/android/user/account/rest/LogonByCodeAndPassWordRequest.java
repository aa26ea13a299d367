/*
 * Sends a VerificationCodeForAppLogonCommand to /user/logonByCodeAndPassWord. Before passing the
 * answer on, it logs the answered user on through LogonHelper, with the command's phone and region
 * and the raw password.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand;
import com.taltevo.rest.user.user.UserInfoRestResponse;

/**
 * Logs on by a phone's verification code and its password together; the user it answers is logged on. The plain password is kept for the log-on screen when the user wants it remembered.
 */
public class LogonByCodeAndPassWordRequest extends RestRequestBase {
    private final String rawPassword;

    public LogonByCodeAndPassWordRequest(Context context, VerificationCodeForAppLogonCommand command, String rawPassword) {
        super(context, command);
        this.rawPassword = rawPassword;
        setApi("/user/logonByCodeAndPassWord");
        setResponseClazz(UserInfoRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        VerificationCodeForAppLogonCommand command = (VerificationCodeForAppLogonCommand) getCommand();
        // Runs before super.deliverComplete, so whatever receives the answer from there finds
        // LogonHelper.logon done; here the password is passed with 1, where
        // VerificationCodeForAppLogonRequest passes null with 0.
        LogonHelper.logon(((UserInfoRestResponse) response).getResponse(), command.getPhone(), rawPassword,
                1, command.getRegionCode());
        super.deliverComplete(response);
    }
}
