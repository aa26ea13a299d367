/*
 * Looks up the slot through the popup's timeAdapter, not the adapter passed in, and flips its
 * checked flag. Then it redraws only that row with notifyItemChanged. Other slots keep their
 * state, so several can be checked at once.
 */
package app.module.meeting.ui.view.popup.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;

/**
 * A tap on a slot of the room time picker checks it, or unchecks it.
 */
public class TimeItemClickListener implements OnItemClickListener {
    private final OAMeetingRoomTimeSelectPopupWindow popupWindow;

    public TimeItemClickListener(OAMeetingRoomTimeSelectPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OAMeetingRoomCheck slot = popupWindow.timeAdapter.getItem(position);
        slot.setChecked(!slot.isChecked());
        popupWindow.timeAdapter.notifyItemChanged(position);
    }
}
