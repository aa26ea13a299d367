/*
 * Reads string settings from the private "base_preferences" shared-preferences file, returning
 * defaultValue when the key is absent.
 */
package com.taltevo.android.core.data;

import android.content.Context;

/**
 * The app's basic settings, kept between runs.
 */
public class BasePreferences {
    private static final String NAME = "base_preferences";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
