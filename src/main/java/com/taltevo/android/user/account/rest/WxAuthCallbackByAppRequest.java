/*
 * Posts the WxAuthCallBackCommand to /user/wxAuthCallbackByApp. Before passing the answer on, it
 * logs on the user the answer names when the bind type is BIND.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneResponse;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse;
import com.taltevo.rest.user.user.UserInfo;
import com.taltevo.rest.user.user.WxAuthBindPhoneType;
import com.taltevo.rest.user.user.WxAuthCallBackCommand;

/**
 * Hands the server the code of a WeChat authorisation. When the WeChat account is bound to a user, the server
 * logs that user on; else the answer names the user id that a phone is to be bound to.
 */
public class WxAuthCallbackByAppRequest extends RestRequestBase {

    public WxAuthCallbackByAppRequest(Context context, WxAuthCallBackCommand command) {
        super(context, command);
        setApi("/user/wxAuthCallbackByApp");
        setResponseClazz(CheckWxAuthIsBindPhoneRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        CheckWxAuthIsBindPhoneResponse result = ((CheckWxAuthIsBindPhoneRestResponse) response).getResponse();
        // A null answer or any other bind type logs no one on; super.deliverComplete runs in every
        // case.
        if (result != null && WxAuthBindPhoneType.fromCode(result.getBindType()) == WxAuthBindPhoneType.BIND) {
            // Only the id is known here, so the UserInfo handed to LogonHelper carries just the
            // uid, with no phone, password or region.
            UserInfo userInfo = new UserInfo();
            userInfo.setId(result.getUid());
            LogonHelper.logon(userInfo, null, null, 0, null);
        }
        super.deliverComplete(response);
    }
}
