package app.module.meeting.ui.view.popup.listener;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.vendor.module.meeting.utils.MeetingDateUtils;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;

/**
 * Pulling the day column of the room time picker past its end shows the next day, past its top the day before
 * (never before today), and loads the room's reservations again.
 */
public class TimeOverScrollListener implements ObservableScrollView.OnOverScrolledListener {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;
    private final OAMeetingRoomTimeSelectPopupWindow popupWindow;

    public TimeOverScrollListener(OAMeetingRoomTimeSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Acts only when the scroll was clamped at an edge and a start date is set. Otherwise
        // nothing changes and nothing is loaded.
        if (!clampedY || popupWindow.startDate == null) {
            return;
        }
        // A positive scrollY means the bottom edge. The date moves one day on and a flag is set on
        // the popup.
        if (scrollY > 0) {
            popupWindow.startDate += DAY;
            popupWindow.scrollToBottom = true;
        } else if (MeetingDateUtils.getOneDayMinTimes(popupWindow.startDate) > MeetingDateUtils.getOneDayMinTimes(System.currentTimeMillis())) {
            popupWindow.startDate -= DAY;
            popupWindow.scrollToTop = true;
        } else {
            return;
        }
        // Reached only after startDate has changed, so every reload follows a one-day move.
        popupWindow.requestRoomDetail();
    }
}
