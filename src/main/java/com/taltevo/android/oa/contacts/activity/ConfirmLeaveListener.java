/*
 * Closes the contact edit screen on a click of the dialog button it is set on; the index of the
 * clicked button is not checked.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.DialogInterface;

/**
 * The user confirmed leaving the contact card without saving it.
 */
public class ConfirmLeaveListener implements DialogInterface.OnClickListener {
    private final ContactEditActivity activity;

    public ConfirmLeaveListener(ContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
