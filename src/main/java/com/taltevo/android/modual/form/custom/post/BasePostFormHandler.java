/*
 * Default reaction to the outcome of posting a form or its draft. Both successes close the form
 * through the activity callback. Both errors only show errorDescription as a toast and leave the
 * screen open. The error codes and the returned GeneralFormValueDTO are never read, and onDestroy
 * has nothing to release.
 */
package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;

import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * What an edited form does once it is posted: a submitted form or a saved draft closes the form, an error is
 * told and the form stays.
 */
public class BasePostFormHandler {
    protected Activity activity;
    protected ActivityCallback activityCallback;

    public BasePostFormHandler(Activity activity, ActivityCallback activityCallback) {
        this.activity = activity;
        this.activityCallback = activityCallback;
    }

    public void onPostFormSuccess(GeneralFormValueDTO value) {
        activityCallback.finish();
    }

    public void onPostFormError(int errorCode, String errorDescription) {
        ToastManager.show(activity, errorDescription);
    }

    public void onPostFormDraftSuccess(GeneralFormValueDTO value) {
        activityCallback.finish();
    }

    public void onPostFormDraftError(int errorCode, String errorDescription) {
        ToastManager.show(activity, errorDescription);
    }

    public void onDestroy() {
    }
}
