/*
 * Lets a form's menu and post handler reach their screen: requests go out through call and cancel,
 * and requestForResult hands over a listener for the started activity's result.
 */
package com.taltevo.android.modual.form.custom;

import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;

/**
 * What a form's screen does for its menu and its post handler: runs and cancels their requests, shows and hides
 * progress, starts an activity for a result, and closes the form.
 */
public interface ActivityCallback {
    void call(Request request);

    void cancel(Request request);

    void finish();

    void progressHide();

    void progressShow(String message);

    void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);
}
