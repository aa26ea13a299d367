/*
 * Keeps the start and end times chosen before the warning. On a click, whatever the button index,
 * it hands them unchanged to the popup's requestSubmitSelect. Both are boxed Longs passed through
 * as they are, so any check on them is left to the popup.
 */
package app.module.meeting.ui.view.popup.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;

/**
 * "Book anyway" after the warning that the picked time holds a taken slot: locks the range all the same.
 */
public class ConflictConfirmListener implements DialogInterface.OnClickListener {
    private final OAMeetingRoomTimeSelectPopupWindow popupWindow;
    private final Long startTime;
    private final Long endTime;

    public ConflictConfirmListener(OAMeetingRoomTimeSelectPopupWindow popupWindow, Long startTime, Long endTime) {
        this.popupWindow = popupWindow;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        popupWindow.requestSubmitSelect(startTime, endTime);
    }
}
