/*
 * Wraps the submit button of a form being edited and passes a finished post command to the screen
 * through its callback. The button is a plain TextView with a colour state list. Posting makes no
 * request here: the callback supplied by the screen does the posting.
 */
package com.taltevo.android.modual.form.custom.menu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

/**
 * The menu of an edited form: its submit button, disabled (0) until the form is loaded, enabled (1), or busy (2)
 * while the form is posted. Posting hands the command back to the form's screen.
 */
public class BaseFormMenuLayout {
    private final TextView btnSubmit;
    private final OnPostGeneralFormValuesCallback callback;

    public BaseFormMenuLayout(Activity activity, OnPostGeneralFormValuesCallback callback) {
        this.callback = callback;
        btnSubmit = new TextView(activity);
        btnSubmit.setText(R.string.form_submit);
        btnSubmit.setTextColor(ContextCompat.getColorStateList(activity, R.color.navigation_bar_menu_text));
    }

    public View getView() {
        return btnSubmit;
    }

    public void updateBtnSubmit(int status) {
        // Only status 1 enables the button; any other status, such as 2 while posting, disables
        // it.
        btnSubmit.setEnabled(status == 1);
    }

    public void postGeneralFormValues(PostGeneralFormValuesCommand cmd) {
        callback.postGeneralFormValues(cmd);
    }

    public void onDestroy() {
    }

    public interface OnPostGeneralFormValuesCallback {
        void setPostFormValuesSuccess(boolean success);

        void postGeneralFormValues(PostGeneralFormValuesCommand cmd);
    }
}
