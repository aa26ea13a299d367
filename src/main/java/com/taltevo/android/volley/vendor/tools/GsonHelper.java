package com.taltevo.android.volley.vendor.tools;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's JSON: commands, answers and the objects screens hand each other.
 */
public final class GsonHelper {
    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A Gson of the app's own, for callers that set it up further. */
    public static Gson newGson() {
        return new Gson();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
