/*
 * On dismiss, sets the popup's window alpha back to 1 through setWindowAlpha. It keeps the popup
 * only to make that call.
 */
package app.module.meeting.ui.view.popup.listener;

import android.widget.PopupWindow;

import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;

/**
 * Undoes the dim of the screen behind the room time picker when it closes.
 */
public class TimeSelectDismissListener implements PopupWindow.OnDismissListener {
    private final OAMeetingRoomTimeSelectPopupWindow popupWindow;

    public TimeSelectDismissListener(OAMeetingRoomTimeSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDismiss() {
        popupWindow.setWindowAlpha(1f);
    }
}
