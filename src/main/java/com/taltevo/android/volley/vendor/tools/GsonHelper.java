/*
 * One Gson instance, built once by newGson, serves all the static calls, and a Gson instance can
 * be shared across threads. newGson registers the Date and Timestamp adapters, so a caller's own
 * Gson reads and writes dates the same way.
 */
package com.taltevo.android.volley.vendor.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The app's JSON: commands, answers and the objects screens hand each other, with dates as epoch milliseconds.
 */
public final class GsonHelper {
    private static final Gson GSON = newGson();

    private GsonHelper() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic targets, such as a list of some class, which a Class object cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A Gson of the app's own, for callers that set it up further. */
    public static Gson newGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonJacksonDateAdapter())
                .registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter())
                .create();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
