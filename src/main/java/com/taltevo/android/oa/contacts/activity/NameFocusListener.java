/*
 * Runs the edit screen's name check when the name field loses focus; gaining focus does nothing,
 * so the check follows the user leaving.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's name once the field loses the focus.
 */
public class NameFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public NameFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkName();
        }
    }
}
