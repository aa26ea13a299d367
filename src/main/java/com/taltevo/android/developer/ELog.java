package com.taltevo.android.developer;

import android.util.Log;

/**
 * The app's log.
 */
public final class ELog {

    private ELog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
