/*
 * Reads the push identity from the private "push" shared preferences file through the application
 * context; it is null when nothing was stored under the key.
 */
package com.taltevo.android.push;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;

/**
 * The push service's settings: the identity the push service gave this device, if any.
 */
public final class PushPreferences {
    /**
     * Public so that other code can read or write the same entry.
     */
    public static final String KEY_PUSH_IDENTIFY = "push_identify";

    private PushPreferences() {
    }

    public static String getPushIdentify() {
        return ModuleApplication.getContext().getSharedPreferences("push", Context.MODE_PRIVATE)
                .getString(KEY_PUSH_IDENTIFY, null);
    }
}
