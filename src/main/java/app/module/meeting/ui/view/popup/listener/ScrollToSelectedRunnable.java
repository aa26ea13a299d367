/*
 * As a Runnable it does its work only when run, reading the adapter's data at that moment. It
 * walks the slots in order and scrolls the popup's recyclerView to the first checked one. For
 * example, with slots 3 and 5 checked it scrolls to 3. With none checked it does nothing.
 */
package app.module.meeting.ui.view.popup.listener;

import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;

import java.util.List;

/**
 * Scrolls the room time picker's slot list to the first checked slot, if any.
 */
public class ScrollToSelectedRunnable implements Runnable {
    private final OAMeetingRoomTimeSelectPopupWindow popupWindow;

    public ScrollToSelectedRunnable(OAMeetingRoomTimeSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        List<OAMeetingRoomCheck> slots = popupWindow.timeAdapter.getData();
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).isChecked()) {
                popupWindow.recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
