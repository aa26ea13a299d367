/*
 * Reads the logged-on user's id from the shared user cache; the class has only static members.
 */
package com.taltevo.android.vendor.saas.mmkv;

import com.taltevo.android.app.mmkv.UserInfoCache;

/**
 * What the SaaS build keeps of the logged-on user.
 */
public final class SaasMMKV {

    private SaasMMKV() {
    }

    public static long getUid() {
        return UserInfoCache.getUid();
    }
}
