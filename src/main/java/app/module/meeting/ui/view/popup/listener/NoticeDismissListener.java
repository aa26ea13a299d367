/*
 * On dismiss, calls the popup's setWindowAlpha with 1, full opacity. It holds the popup to call
 * back into and nothing else.
 */
package app.module.meeting.ui.view.popup.listener;

import android.widget.PopupWindow;

import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomNoticePopupWindow;

/**
 * Undoes the dim of the screen behind the room notice when it closes.
 */
public class NoticeDismissListener implements PopupWindow.OnDismissListener {
    private final OAMeetingRoomNoticePopupWindow popupWindow;

    public NoticeDismissListener(OAMeetingRoomNoticePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDismiss() {
        popupWindow.setWindowAlpha(1f);
    }
}
