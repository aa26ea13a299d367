/*
 * Holds the action strings of the app's local broadcasts; the private constructor keeps the class
 * from being instantiated.
 */
package com.taltevo.android.app.actions;

/**
 * Actions of the app's local broadcasts.
 */
public final class EHAction {
    /** WeChat's answer to an authorisation, with {@code Constats.KEY_ACTION_RESULT} and {@code KEY_ACTION_CODE}. */
    public static final String EH_LOCAL_ACTION_WX_CALLBACK = "com.taltevo.android.action.WX_CALLBACK";

    private EHAction() {
    }
}
