/*
 * Posts a VerificationCodeForAppLogonCommand to /user/verificationCodeForAppLogon and parses the
 * answer as UserInfoRestResponse; deliverComplete logs its user on before passing the answer on.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand;
import com.taltevo.rest.user.user.UserInfoRestResponse;

/**
 * Logs on by a phone's verification code; the user it answers is logged on.
 */
public class VerificationCodeForAppLogonRequest extends RestRequestBase {
    public VerificationCodeForAppLogonRequest(Context context, VerificationCodeForAppLogonCommand command) {
        super(context, command);
        setApi("/user/verificationCodeForAppLogon");
        setResponseClazz(UserInfoRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        VerificationCodeForAppLogonCommand command = (VerificationCodeForAppLogonCommand) getCommand();
        // The phone and region come from the command that was sent, not from the answer. No
        // password is kept. LogonHelper.logon runs before super.deliverComplete, so the handler of
        // the answer finds the log-on done.
        LogonHelper.logon(((UserInfoRestResponse) response).getResponse(), command.getPhone(), null,
                0, command.getRegionCode());
        super.deliverComplete(response);
    }
}
