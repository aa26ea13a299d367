/*
 * Runs the edit screen's phone check when the phone field loses focus; gaining focus does nothing,
 * so the check follows the user leaving.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's phone once the field loses the focus.
 */
public class PhoneFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public PhoneFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkPhone();
        }
    }
}
