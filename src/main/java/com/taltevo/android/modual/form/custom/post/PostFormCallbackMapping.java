/*
 * Single shared lookup from a form's module to its post handler; whatever flow case, module id or
 * module type is passed, getPostFormHandler always returns a new BasePostFormHandler bound to the
 * given activity and callback.
 */
package com.taltevo.android.modual.form.custom.post;

import android.app.Activity;

import com.taltevo.android.modual.form.custom.ActivityCallback;

/**
 * Gives an edited form the post handler of its module; every module has the plain one.
 */
public class PostFormCallbackMapping {
    private static final PostFormCallbackMapping MAPPING = new PostFormCallbackMapping();

    public static PostFormCallbackMapping getMapping() {
        return MAPPING;
    }

    public BasePostFormHandler getPostFormHandler(Activity activity, Long flowCaseId, Long moduleId, String moduleType,
            ActivityCallback activityCallback) {
        return new BasePostFormHandler(activity, activityCallback);
    }
}
