/*
 * Only string constants, so a broadcast's sender and its receiver must share these keys and
 * values; the private constructor blocks instances.
 */
package com.taltevo.android.user.account;

/**
 * Extras of the log-on screen's broadcasts.
 */
public final class Constats {
    public static final String KEY_ACTION_RESULT = "action_result";
    public static final String KEY_ACTION_CODE = "action_code";
    public static final String ACTION_RESULT_SUCCESS = "success";
    public static final String ACTION_RESULT_FAILED = "failed";

    private Constats() {
    }
}
