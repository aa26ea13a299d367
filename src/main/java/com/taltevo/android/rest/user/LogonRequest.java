/*
 * Sends a LogonCommand to the logon API. On success it hands the returned user, the account, the
 * plain password, a log-on type and the region code to LogonHelper.logon before the base delivery
 * runs.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.LogonCommand;
import com.taltevo.rest.user.user.UserInfoRestResponse;

/**
 * Logs on by account and password (the password as the server takes it: digested, or plain for LDAP); the user it answers is logged on. The plain password is kept for the log-on screen when the user wants it remembered.
 */
public class LogonRequest extends RestRequestBase {
    /**
     * Never sent by this class; the only place it goes is LogonHelper.logon.
     */
    private final String rawPassword;

    public LogonRequest(Context context, LogonCommand command, String rawPassword) {
        super(context, command);
        this.rawPassword = rawPassword;
        setApi("/user/logon");
        setResponseClazz(UserInfoRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        LogonCommand command = (LogonCommand) getCommand();
        // The type is 1 when the command has no LDAP flag and 2 when it has one, whatever the
        // flag's value; logon runs before super, so callbacks already see the logged-on user.
        LogonHelper.logon(((UserInfoRestResponse) response).getResponse(), command.getUserIdentifier(), rawPassword,
                command.getLdapLogonFlag() == null ? 1 : 2, command.getRegionCode());
        super.deliverComplete(response);
    }
}
