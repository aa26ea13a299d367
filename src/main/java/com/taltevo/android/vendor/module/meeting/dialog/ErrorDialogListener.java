/*
 * A dialog button handler that closes only the alert dialog it belongs to.
 */
package com.taltevo.android.vendor.module.meeting.dialog;

import android.content.DialogInterface;

/**
 * The server refused the leave with its own message: the popup stays for another try.
 */
public class ErrorDialogListener implements DialogInterface.OnClickListener {
    private final AskForLeavePopup popup;

    public ErrorDialogListener(AskForLeavePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the alert dialog is dismissed; the leave popup is not touched.
        dialog.dismiss();
    }
}
