/*
 * Caches the server's SystemInfoResponse as JSON in the shared MMKV store and derives values from
 * it through reads that tolerate nulls. Each read parses the JSON again, so derived values follow
 * the last save.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SystemInfoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The system info the server gave at start-up (content server, content cache settings, the configured index
 * pages), kept for the screens that read it later.
 */
public class UserSystemInfoMMKV {
    private static final String KEY_USER_SYSTEM_INFO = "user_system_info";

    public static void saveUserSystemInfo(Context context, SystemInfoResponse systemInfo) {
        // A null systemInfo is stored as null, after which getUserSystemInfo returns null.
        AppMMKV.mMMKV.encode(KEY_USER_SYSTEM_INFO, systemInfo == null ? null : GsonHelper.toJson(systemInfo));
    }

    public static SystemInfoResponse getUserSystemInfo() {
        String json = AppMMKV.mMMKV.decodeString(KEY_USER_SYSTEM_INFO, null);
        return json == null ? null : GsonHelper.fromJson(json, SystemInfoResponse.class);
    }

    /** The URL parameters that don't make a cached image different (signatures, expiry times), never null. */
    public static List<String> getIgnoreParameters() {
        SystemInfoResponse systemInfo = getUserSystemInfo();
        // Any missing link in the chain (nothing stored, no cache config, or no list) gives a new
        // empty list, so callers can iterate without null checks.
        if (systemInfo == null || systemInfo.getContentCacheConfig() == null
                || systemInfo.getContentCacheConfig().getIgnoreParameters() == null) {
            return new ArrayList<>();
        }
        // This list belongs to a freshly parsed object, so every call returns a separate list.
        return systemInfo.getContentCacheConfig().getIgnoreParameters();
    }

    /** How many index pages the system info configures. */
    public static int getConfigIndexCount(SystemInfoResponse systemInfo) {
        // Takes the response as an argument instead of reading storage, so it can count a response
        // before it is saved; null or a missing list gives 0.
        return systemInfo == null || systemInfo.getIndexDtos() == null ? 0 : systemInfo.getIndexDtos().size();
    }
}
