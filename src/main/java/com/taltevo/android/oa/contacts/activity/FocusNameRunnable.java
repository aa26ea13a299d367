/*
 * Opens the soft keyboard on the edit screen's name field; the binding is read at run time, so
 * this must run after the binding is set.
 */
package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.utils.SoftInputUtils;

/**
 * Puts the focus, with the keyboard, on the name of a new contact card.
 */
public class FocusNameRunnable implements Runnable {
    private final ContactEditActivity activity;

    public FocusNameRunnable(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SoftInputUtils.showSoftKeyboard(activity.binding.etName);
    }
}
