/*
 * Runs the edit screen's alias check when the alias field loses focus; gaining focus does nothing,
 * so the check comes only after the user leaves the field.
 */
package com.taltevo.android.oa.contacts.activity;

import android.view.View;

/**
 * Checks the contact card's English alias once the field loses the focus.
 */
public class AliasNameFocusListener implements View.OnFocusChangeListener {
    private final ContactEditActivity activity;

    public AliasNameFocusListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkAliasName();
        }
    }
}
