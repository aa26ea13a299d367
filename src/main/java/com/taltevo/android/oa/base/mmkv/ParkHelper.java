/*
 * Reads a string from the app-wide MMKV store, giving defaultValue when the key holds nothing.
 */
package com.taltevo.android.oa.base.mmkv;

import com.taltevo.android.app.mmkv.AppMMKV;

/**
 * The parking values the app keeps, such as the last plate number used.
 */
public class ParkHelper {

    public static String getString(String key, String defaultValue) {
        return AppMMKV.mMMKV.decodeString(key, defaultValue);
    }
}
