/*
 * Posts a SendCodeForLogonCommand to /user/sendCodeForLogonApp; it sets no response class, unlike
 * the requests here that parse an answer.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;

/**
 * Sends a log-on verification code to a phone, once the picture check has passed.
 */
public class SendCodeForLogonAppRequest extends RestRequestBase {

    public SendCodeForLogonAppRequest(Context context, SendCodeForLogonCommand command) {
        super(context, command);
        setApi("/user/sendCodeForLogonApp");
    }
}
