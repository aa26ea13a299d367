/*
 * Hands widgets the user's system info from UserSystemInfoMMKV; the context argument plays no part
 * in the lookup.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.rest.user.SystemInfoResponse;

/**
 * Settings the widgets read.
 */
public class Preferences {

    /** The system info the server gave at start-up, or null before it came. */
    public static SystemInfoResponse getUserSystemInfo(Context context) {
        return UserSystemInfoMMKV.getUserSystemInfo();
    }
}
