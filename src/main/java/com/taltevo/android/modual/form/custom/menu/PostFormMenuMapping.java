/*
 * Single shared lookup from a form's module to its menu. getPostFormMenuLayout ignores the
 * controller, ids, module type, business data and activity callback, and always builds a plain
 * BaseFormMenuLayout from just the activity and the post callback.
 */
package com.taltevo.android.modual.form.custom.menu;

import android.app.Activity;

import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;

/**
 * Gives an edited form the menu of its module; every module has the plain submit menu.
 */
public class PostFormMenuMapping {
    private static final PostFormMenuMapping MAPPING = new PostFormMenuMapping();

    public static PostFormMenuMapping getMapping() {
        return MAPPING;
    }

    public BaseFormMenuLayout getPostFormMenuLayout(Activity activity, FormLayoutController controller, Long flowCaseId,
            Long moduleId, String moduleType, String businessData,
            BaseFormMenuLayout.OnPostGeneralFormValuesCallback callback, ActivityCallback activityCallback) {
        return new BaseFormMenuLayout(activity, callback);
    }
}
