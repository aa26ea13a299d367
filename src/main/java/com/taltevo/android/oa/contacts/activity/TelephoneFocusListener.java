/*
 * Runs the edit screen's telephone check when that field loses focus; gaining focus does nothing,
 * so the check follows the user leaving.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's telephone once the field loses the focus.
 */
public class TelephoneFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public TelephoneFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkTelephone();
        }
    }
}
