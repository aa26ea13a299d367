/*
 * A dialog button handler that closes the leave popup it was given and does nothing else.
 */
package com.taltevo.android.vendor.module.meeting.dialog;

import android.content.DialogInterface;

/**
 * The user may not ask for leave from this meeting: the popup closes.
 */
public class NotPermissionListener implements DialogInterface.OnClickListener {
    private final AskForLeavePopup popup;

    public NotPermissionListener(AskForLeavePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        popup.dismiss();
    }
}
