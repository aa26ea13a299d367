/*
 * Shares one default MMKV instance, created when the class first loads, which requires
 * MMKV.initialize to have run before that.
 */
package com.taltevo.android.app.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store, which the app's caches keep their values in.
 */
public class AppMMKV {
    public static final MMKV mMMKV = MMKV.defaultMMKV();
}
