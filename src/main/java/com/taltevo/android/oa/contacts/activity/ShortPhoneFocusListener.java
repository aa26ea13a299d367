/*
 * Runs the edit screen's short phone check when that field loses focus; gaining focus does
 * nothing, so the check waits until the user leaves.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's short phone once the field loses the focus.
 */
public class ShortPhoneFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public ShortPhoneFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkShortPhone();
        }
    }
}
