/*
 * Posts the logon info command; the user-info base stores the answer in the user cache before the
 * callback hears it.
 */
package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.rest.user.user.GetLogonInfoCommand;

/**
 * Asks for the logged-on user's information in the namespace.
 */
public class SaasGetLogonInfoRequest extends UserInfoRequest {

    public SaasGetLogonInfoRequest(Context context, GetLogonInfoCommand command) {
        super(context, command, "/saas/getLogonInfo");
    }
}
