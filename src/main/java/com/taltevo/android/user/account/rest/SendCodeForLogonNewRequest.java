/*
 * Posts a SendCodeForLogonCommand to /user/sendCodeForLogonNew. It uses the same command type as
 * SendCodeForLogonAppRequest on another endpoint, and sets no response class.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;

/**
 * Sends a log-on verification code to a phone.
 */
public class SendCodeForLogonNewRequest extends RestRequestBase {

    public SendCodeForLogonNewRequest(Context context, SendCodeForLogonCommand command) {
        super(context, command);
        setApi("/user/sendCodeForLogonNew");
    }
}
