/*
 * Base of the requests that answer with the user's information. Each subclass gives its command
 * and path, and the answer is parsed as a user info response.
 */
package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfoRestResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * A request whose answer is the logged-on user's information: it is kept in the user cache, and the change told.
 */
abstract class UserInfoRequest extends RestRequestBase {

    UserInfoRequest(Context context, Object command, String api) {
        super(context, command);
        setApi(api);
        setResponseClazz(UserInfoRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // The cast holds because the constructor set this response class. The cache is written and
        // the event posted before super notifies the callback, so the callback already reads the
        // new values.
        if (((UserInfoRestResponse) response).getResponse() != null) {
            UserInfoCache.setUserInfo(((UserInfoRestResponse) response).getResponse());
            EventBus.getDefault().post(new UpdateUserCacheEvent());
        }
        super.deliverComplete(response);
    }
}
