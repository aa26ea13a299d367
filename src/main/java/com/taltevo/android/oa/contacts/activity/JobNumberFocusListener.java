/*
 * Runs the edit screen's employee number check when that field loses focus; gaining focus does
 * nothing, so the check waits until the user leaves.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's employee number once the field loses the focus.
 */
public class JobNumberFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public JobNumberFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkJobNumber();
        }
    }
}
