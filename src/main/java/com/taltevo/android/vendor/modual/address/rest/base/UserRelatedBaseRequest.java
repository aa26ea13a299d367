/*
 * Base for requests that need the current user's id, which subclasses read through the static
 * getUserId.
 */
package com.taltevo.android.vendor.modual.address.rest.base;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * A request about what is related to the logged-on user.
 */
public abstract class UserRelatedBaseRequest extends RestRequestBase {

    public UserRelatedBaseRequest(Context context, Object command) {
        super(context, command);
    }

    /** The logged-on user's id. */
    public static Long getUserId() {
        // Read from UserInfoCache on every call and never stored here.
        return UserInfoCache.getUid();
    }
}
