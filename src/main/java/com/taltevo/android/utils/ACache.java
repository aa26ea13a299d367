/*
 * Reads strings from a private preferences file named "ACache". get builds a fresh wrapper on each
 * call, and every wrapper reads the same file.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small cache of values the app keeps between runs, read by key.
 */
public class ACache {
    private final SharedPreferences preferences;

    private ACache(Context context) {
        preferences = context.getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        // The application context is used so the cache holds no reference to the calling activity.
        return new ACache(context.getApplicationContext());
    }

    /** The string kept under the key, or null. */
    public String getAsString(String key) {
        return preferences.getString(key, null);
    }
}
