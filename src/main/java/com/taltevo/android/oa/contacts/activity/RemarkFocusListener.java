/*
 * Runs the edit screen's remark check when the remark field loses focus; gaining focus does
 * nothing, so the check follows the user leaving.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's remark once the field loses the focus.
 */
public class RemarkFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public RemarkFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkRemark();
        }
    }
}
