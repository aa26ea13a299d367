/*
 * Keeps one string, the contact watermark, in the app-wide MMKV store under a fixed key; reading
 * it before any write gives null.
 */
package com.taltevo.android.oa.contacts;

import com.taltevo.android.app.mmkv.AppMMKV;

/**
 * What the contact screens keep: the last watermark the server gave.
 */
public class ContactPreferences {
    private static final String KEY_WATERMARK = "contact_watermark";

    public static String getWatermark() {
        return AppMMKV.mMMKV.decodeString(KEY_WATERMARK, null);
    }

    public static void setWatermark(String watermark) {
        AppMMKV.mMMKV.encode(KEY_WATERMARK, watermark);
    }
}
