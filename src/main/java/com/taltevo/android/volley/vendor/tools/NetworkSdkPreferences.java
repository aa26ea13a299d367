/*
 * Reads and writes strings in one private shared-preferences file. saveString applies
 * asynchronously, updating memory at once and disk later. getString returns the default when the
 * key was never saved, and KEY_SERVER_BASE is a key offered to callers.
 */
package com.taltevo.android.volley.vendor.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The network settings, such as the address of the server.
 */
public final class NetworkSdkPreferences {
    public static final String KEY_SERVER_BASE = "server_base";
    private static final String NAME = "network_sdk";

    private NetworkSdkPreferences() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
