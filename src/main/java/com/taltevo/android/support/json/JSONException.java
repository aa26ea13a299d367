/*
 * Checked exception carrying only a message; JSONObject's constructor throws it.
 */
package com.taltevo.android.support.json;

/**
 * A JSON text that can't be read.
 */
public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }
}
