/*
 * Sends a nickname change. On success it writes the same nickname into the cached user and then
 * posts UpdateUserCacheEvent, all before the base delivery runs.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UpdateUserInfoCommand;
import com.taltevo.rest.user.user.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the logged-on user's nickname; once the server has it, the cached user has it too, and the change is told.
 */
public class UpdateUserInfoRequest extends RestRequestBase {

    public UpdateUserInfoRequest(Context context, UpdateUserInfoCommand command) {
        super(context, command);
        setApi("/user/updateUserInfo");
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        // The nickname comes from the command that was sent, not from the answer, which is never
        // read.
        userInfo.setNickName(((UpdateUserInfoCommand) getCommand()).getNickName());
        UserInfoCache.setUserInfo(userInfo);
        // Posted only after the cache has been written back, so subscribers read the new nickname.
        EventBus.getDefault().post(new UpdateUserCacheEvent());
        super.deliverComplete(response);
    }
}
