/*
 * Shows a bottom popup with one meeting-room reservation: its date range, status, subject and
 * sponsor. One constructor takes a ready reservation; the other takes a time cell's ids, and
 * show() then fetches the reservation through requestReservation. This class is both the REST
 * callback and the retry callback of the SmallProgress overlay. onRestComplete binds a returned
 * reservation, or closes with dismissedFlag true when none comes back. While shown the activity
 * window is dimmed to alpha 0.5, and the dismiss listener restores full alpha before reporting
 * dismissedFlag.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.SmallProgress;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.utils.MeetingDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationSimpleByTimeUnitCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationSimpleInfoByTimeUnitRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse;
import com.taltevo.rest.RestResponseBase;

public class OAMeetingRoomLockedPopupWindow implements SmallProgress.Callback, RestCallback {
    public Activity activity;
    public View parentView;
    public View contentView;
    public PopupWindow popupWindow;
    public RelativeLayout containerLayout;
    public FrameLayout containerFrame;
    public SmallProgress progress;
    public LinearLayout contentLayout, conservationLayout, subjectLayout, lockedLayout;
    public TextView dateView, statusView, nameView, creator1View, creator2View, closeView;
    public OnDismissListener dismissListener;
    public MeetingReservationSimpleDTO reservation;
    /**
     * True only when the dismissal followed an empty fetch result; taps close with false and
     * show() resets it.
     */
    public boolean dismissedFlag;
    /**
     * Request parameters from the second constructor; they stay 0 when the popup is built from a
     * reservation, and bindReservation does not write them.
     */
    public long meetingDate, cellBeginTime, cellEndTime, organizationId, meetingRoomId;

    /**
     * This path loads nothing by itself; show() renders the given reservation directly.
     */
    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, MeetingReservationSimpleDTO reservation) {
        this.activity = activity;
        this.parentView = parentView;
        this.reservation = reservation;
        initViews();
    }

    /**
     * Leaves reservation null, which makes show() fetch it with these ids.
     */
    public OAMeetingRoomLockedPopupWindow(Activity activity, ViewGroup parentView, long meetingDate, long cellBeginTime, long cellEndTime, long organizationId, long meetingRoomId) {
        this.activity = activity;
        this.parentView = parentView;
        this.meetingDate = meetingDate;
        this.cellBeginTime = cellBeginTime;
        this.cellEndTime = cellEndTime;
        this.organizationId = organizationId;
        this.meetingRoomId = meetingRoomId;
        initViews();
    }

    /**
     * Results arrive through onRestComplete, onRestError and onRestStateChanged; the request is
     * tagged with this object's toString(). Every SmallProgress retry calls this again with the
     * same ids.
     */
    public final void requestReservation() {
        GetMeetingReservationSimpleByTimeUnitCommand command = new GetMeetingReservationSimpleByTimeUnitCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingDate(meetingDate);
        command.setMeetingRoomId(meetingRoomId);
        command.setCellBeginTime(cellBeginTime);
        command.setCellEndTime(cellEndTime);
        GetMeetingReservationSimpleInfoByTimeUnitRequest request = new GetMeetingReservationSimpleInfoByTimeUnitRequest(activity, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), toString());
    }


    public final void initViews() {
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_locked, (ViewGroup) parentView, false);
        containerLayout = contentView.findViewById(R.id.rl_container);
        containerFrame = contentView.findViewById(R.id.fl_container);
        contentLayout = contentView.findViewById(R.id.ll_container);
        dateView = contentView.findViewById(R.id.tv_oa_meeting_room_date);
        statusView = contentView.findViewById(R.id.tv_oa_meeting_room_status);
        conservationLayout = contentView.findViewById(R.id.ll_conservation_container);
        subjectLayout = contentView.findViewById(R.id.ll_oa_meeting_room_subject);
        nameView = contentView.findViewById(R.id.tv_oa_meeting_room_name);
        creator1View = contentView.findViewById(R.id.tv_oa_meeting_room_creator1);
        lockedLayout = contentView.findViewById(R.id.ll_locked_container);
        creator2View = contentView.findViewById(R.id.tv_oa_meeting_room_creator2);
        closeView = contentView.findViewById(R.id.tv_oa_meeting_room_close);

        // Full size both ways; only the showAs and showAtLocation helpers shrink the height, and
        // show() keeps it.
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);

        // The 131dp minimum keeps the loading and error states at least that tall.
        progress = new SmallProgress(activity, this);
        progress.attach(containerFrame, contentLayout);
        progress.getView().setMinimumHeight(StaticUtils.dpToPixel(131));

        // set click listener
        creator1View.setOnClickListener(clickListener);
        creator2View.setOnClickListener(clickListener);
        containerLayout.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        // Alpha is restored before the listener runs, on every dismissal path.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
            if (dismissListener != null) {
                dismissListener.onDismiss(dismissedFlag);
            }
        });
    }

    /**
     * No navigation bar height is subtracted here: a 2340 px display and offsetY 300 give 2040.
     */
    public final void adjustHeight(int offsetY) {
        int calculateHeight = StaticUtils.getDisplayHeight() - offsetY;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = calculateHeight;
        contentView.setLayoutParams(params);
        popupWindow.setHeight(calculateHeight);
    }

    /**
     * Values outside 0..1 are ignored. 1.0 clears FLAG_DIM_BEHIND and any lower value sets it, so
     * show()'s 0.5 dims the activity and the dismiss listener's 1.0 undoes it; attributes take
     * effect only once written back with setAttributes.
     */
    public final void setWindowAlpha(float alpha) {
        if (alpha < 0.0f || alpha > 1.0f) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The flag is stored first because the dismiss listener reads it.
     */
    public void dismiss(boolean dismissedFlag) {
        this.dismissedFlag = dismissedFlag;
        popupWindow.dismiss();
    }

    public void error() {
        progress.error(0, activity.getString(R.string.no_network_dialog), ModuleApplication.getContext().getString(R.string.retry));
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void loadSuccess() {
        progress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        progress.loadingSuccessButEmpty(0, activity.getString(R.string.oa_punch_empty_data), null);
    }

    public void netwrokBlock() {
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.no_network_dialog),
                ModuleApplication.getContext().getString(R.string.retry));
    }

    /**
     * Other response types are ignored. A null body still calls loadSuccess before dismiss(true),
     * so the overlay leaves its loading state and the listener receives true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse) {
            MeetingReservationSimpleDTO reservationDTO = ((MeetingGetMeetingReservationSimpleInfoByTimeUnitRestResponse) response).getResponse();
            if (reservationDTO != null) {
                reservation = reservationDTO;
                bindReservation();
                loadSuccess();
            } else {
                loadSuccess();
                dismiss(true);
            }
        }
        return true;
    }

    /**
     * Locals shadow the fields of the same names, so the request fields keep their constructor
     * values. A null or empty subject shows as empty. Status 5 shows the subject and conservation
     * rows and hides the locked row; any other status does the reverse. The sponsor name goes into
     * both creator views so whichever group is visible shows it.
     */
    private void bindReservation() {
        String subject = TextUtils.isEmpty(reservation.getSubject()) ? "" : reservation.getSubject();
        long meetingDate = reservation.getMeetingDate();
        long cellBeginTime = reservation.getExpectBeginTime();
        long cellEndTime = reservation.getExpectEndTime();
        String sponsorName = reservation.getSponsorName();
        String statusName = reservation.getShowStatus();
        byte status = reservation.getStatus();

        dateView.setText(MeetingDateUtils.getMeetingRoomPopDate(meetingDate, cellBeginTime, cellEndTime));
        statusView.setText(statusName);
        nameView.setText(subject);
        creator1View.setText(sponsorName);
        creator2View.setText(sponsorName);
        boolean locked = status == 5;
        subjectLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
        conservationLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
        lockedLayout.setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        error();
        return true;
    }

    /**
     * RUNNING switches the overlay to loading and QUIT shows the error state with retry; other
     * states leave the view unchanged.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                progress.loading();
                break;
            case QUIT:
                error();
                break;
            default:
                break;
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Resets the flag before showing so a previous null-result close is not reported again. The
     * window is dimmed and a present reservation is rendered, otherwise it is fetched after the
     * popup is up.
     */
    public void show() {
        dismissedFlag = false;
        // Shown at parentView's bottom-left without adjustHeight, so the popup keeps its
        // full-screen height.
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
        if (reservation != null) {
            bindReservation();
            loadSuccess();
        } else {
            requestReservation();
        }
    }

    /**
     * Returns early when already showing. An anchor at y 500 that is 80 tall leaves 2340 - 580 =
     * 1760 px on a 2340 px display.
     */
    public void showAsDropDown(View anchor) {
        if (popupWindow.isShowing()) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        adjustHeight(y + anchor.getHeight());
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow.isShowing()) {
            return;
        }

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int dx = location[0];
        int dy = location[1];
        adjustHeight(dy + y);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow.isShowing()) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1] + yoff;
        adjustHeight(y + anchor.getHeight());
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Backdrop and close label both close with false.
            if (v.getId() == R.id.rl_container) {
                dismiss(false);
            } else if (v.getId() == R.id.tv_oa_meeting_room_close) {
                dismiss(false);
            } else if (v.getId() == R.id.tv_oa_meeting_room_creator1 ||
                    v.getId() == R.id.tv_oa_meeting_room_creator2) {
                // Does nothing while the reservation is still null, e.g. during a pending fetch;
                // organizationId is 0 when built from a reservation.
                if (reservation != null) {
                    ContactInfoFragment.newInstance(activity, reservation.getSponsorUserId(), reservation.getSponsorDetailId(), null, organizationId, true);
                }
            }
        }
    };

    /**
     * Retry callbacks from SmallProgress; the empty, error and network-blocked states each re-send
     * the same request.
     */
    @Override
    public void todoAfterEmpty() {
        requestReservation();
    }

    @Override
    public void todoAfterError() {
        requestReservation();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestReservation();
    }

    /**
     * flag is true only when the fetch returned no reservation.
     */
    public interface OnDismissListener {
        void onDismiss(boolean flag);
    }

}
