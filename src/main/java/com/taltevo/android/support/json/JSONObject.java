/*
 * Wraps org.json's object and rethrows its parse error as this package's checked JSONException,
 * carrying over only the message.
 */
package com.taltevo.android.support.json;

/**
 * A JSON object read from its text, on Android's org.json.
 */
public class JSONObject {
    private final org.json.JSONObject object;

    public JSONObject(String json) throws JSONException {
        try {
            object = new org.json.JSONObject(json);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Neither opt method throws on a missing name; org.json returns a default instead.
     */
    public long optLong(String name) {
        return object.optLong(name);
    }

    public String optString(String name) {
        return object.optString(name);
    }
}
