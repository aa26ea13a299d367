/*
 * A dialog button handler that posts a MeetingStatusEvent on the default EventBus and then closes
 * the leave popup it was given.
 */
package com.taltevo.android.vendor.module.meeting.dialog;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The meeting changed while asking for leave: the meeting screens load it again and the popup closes.
 */
public class AskForRefreshListener implements DialogInterface.OnClickListener {
    private final AskForLeavePopup popup;

    public AskForRefreshListener(AskForLeavePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Posted before the popup closes, so any MeetingStatusEvent subscribers are told first.
        EventBus.getDefault().post(new MeetingStatusEvent());
        popup.dismiss();
    }
}
