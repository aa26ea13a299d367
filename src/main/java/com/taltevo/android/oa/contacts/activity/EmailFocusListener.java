/*
 * Runs the edit screen's e-mail check when the e-mail field loses focus; gaining focus does
 * nothing, so the check follows the user leaving.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's e-mail once the field loses the focus.
 */
public class EmailFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public EmailFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkEmail();
        }
    }
}
