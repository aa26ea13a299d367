/*
 * Shows a meeting room's name and bulletin in a full-screen popup that slides in with the bottom
 * dialog animation. The constructor inflates the layout, wires the dismiss listeners and fills the
 * two text views once. Tapping the container layout or the close icon dismisses the popup. show()
 * places it at the bottom of the parent and dims the activity window through setWindowAlpha. The
 * anchored show methods first shrink the content so it fills only the screen below a given top
 * edge.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

import app.base.util.helper.TextUtil;
import app.module.meeting.ui.view.popup.listener.NoticeDismissListener;

public class OAMeetingRoomNoticePopupWindow {
    public PopupWindow popupWindow;
    public Activity activity;
    public View parentView;
    public View contentView;

    public ImageView closeIcon;
    public TextView nameText;
    public TextView noticeText;
    public RelativeLayout containerLayout;

    public MeetingRoomDetailInfoDTO roomDetail;

    /**
     * Handles taps on both the container layout and the close icon, and each of them dismisses the
     * popup.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.rl_container || v.getId() == R.id.iv_close) {
                popupWindow.dismiss();
            }
        }

    };

    public OAMeetingRoomNoticePopupWindow(Activity context, ViewGroup parent, MeetingRoomDetailInfoDTO roomDetail) {
        activity = context;
        parentView = parent;
        this.roomDetail = roomDetail;

        // Passing the parent with attachToRoot false gives the inflated root LayoutParams without
        // adding it to the parent. setContentHeight later reads and edits those LayoutParams.
        contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_oa_meeting_room_notice, (ViewGroup) parentView, false);
        containerLayout = contentView.findViewById(R.id.rl_container);
        nameText = contentView.findViewById(R.id.tv_meeting_room_name);
        noticeText = contentView.findViewById(R.id.tv_oa_meeting_room_notice);
        closeIcon = contentView.findViewById(R.id.iv_close);

        // The popup starts as MATCH_PARENT in both directions, and only the anchored show methods
        // reduce its height.
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        TextUtil.setPopupBackground(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Being focusable lets the popup receive key events, such as back, while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);

        containerLayout.setOnClickListener(clickListener);
        closeIcon.setOnClickListener(clickListener);
        // The dismiss listener gets this whole object, so it can reach the activity and popup
        // fields.
        popupWindow.setOnDismissListener(new NoticeDismissListener(this));

        // A null roomDetail leaves the layout's own texts in place, and a null name or bulletin is
        // shown as an empty string.
        if (roomDetail != null) {
            String meetingRoomName = roomDetail.getName() != null ? roomDetail.getName() : "";
            String meetingRoomNotice = roomDetail.getBulletin() != null ? roomDetail.getBulletin() : "";
            nameText.setText(meetingRoomName);
            noticeText.setText(meetingRoomNotice);
        }

    }

    /**
     * The height is the display height minus the top edge. For example, a display height of 2000
     * and a top of 600 give 1400. The view and the popup window both get this height so their
     * sizes match.
     */
    public final void setContentHeight(int top) {
        int contentHeight = StaticUtils.getDisplayHeight() - top;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = contentHeight;
        contentView.setLayoutParams(params);
        popupWindow.setHeight(contentHeight);
    }

    public final void setWindowAlpha(float alpha) {
        // Values outside 0 to 1 are ignored and leave the window unchanged.
        if (alpha < 0 || alpha > 1) {
            return;
        }

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // Full opacity clears the dim-behind flag, and any lower value sets it, so the same call
        // both restores and dims the window.
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    public void dismiss() {
        // The null and showing checks make repeated or early calls do nothing.
        if (popupWindow != null && isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // The popup is placed at the bottom-left of the parent view, and the window behind it is
        // dimmed to half.
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    public void showAsDropDown(View view) {
        // Nothing happens if the popup is already showing, so its height is not recomputed while
        // it is visible.
        if (!popupWindow.isShowing()) {
            int[] i = new int[2];
            view.getLocationOnScreen(i);
            int x = i[0];
            int y = i[1];
            // The top edge is the anchor's bottom on screen. For example, an anchor at y 300 with
            // height 100 leaves 1400 pixels on a 1800-pixel display.
            setContentHeight(y + view.getHeight());
            popupWindow.showAsDropDown(view);
        }
    }

    public void showAtLocation(View view, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] i = new int[2];
            view.getLocationOnScreen(i);
            int locationX = i[0];
            // The height is measured from the view's screen y plus the y offset, which is the same
            // offset passed to showAtLocation.
            setContentHeight(i[1] + y);
            popupWindow.showAtLocation(view, gravity, x, y);
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] i = new int[2];
            anchor.getLocationOnScreen(i);
            int x = i[0];
            int y = i[1];
            // The vertical offset moves the popup down, so it is added before the anchor height to
            // find where the content starts.
            y += yoff;
            setContentHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
