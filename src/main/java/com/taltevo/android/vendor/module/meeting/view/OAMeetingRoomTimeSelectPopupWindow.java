/*
 * Lets the user pick a reservation time for one meeting room in 15-minute slots across nine days.
 * setData stores the room, organization and reservation ids and a start date, then requests the
 * room detail for that window. The response builds one row per day, and clicking a row rebuilds
 * the adapter's slot list for that day. In that list, slots inside the parameter's range are
 * pre-checked and booked slots are marked. Confirm turns the checked slots into a start and end
 * timestamp and sends a lock-time request, or shows a dialog when a checked slot conflicts. A
 * successful lock goes to the OnSelectTimesListener, and the popup closes. This object is the
 * RestCallback for both requests, and the two are told apart by request id.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingRoomTimeAdapter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.vendor.module.meeting.utils.MeetingDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.GetMeetingRoomDetailCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomReservationTimeDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingRoomDetailInfoRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRoomDetailInfoRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingReservationLockTimeRequest;
import com.taltevo.rest.RestResponseBase;

import app.base.util.helper.TextUtil;
import app.module.meeting.ui.view.popup.listener.ConflictConfirmListener;
import app.module.meeting.ui.view.popup.listener.ScrollToSelectedRunnable;
import app.module.meeting.ui.view.popup.listener.TimeItemClickListener;
import app.module.meeting.ui.view.popup.listener.TimeOverScrollListener;
import app.module.meeting.ui.view.popup.listener.TimeSelectDismissListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingRoomTimeSelectPopupWindow implements RestCallback {
    /**
     * These request ids route callbacks in onRestComplete and onRestStateChanged, so each request
     * must use its own value.
     */
    private static final int ID_SUBMIT_SELECT = 10002;
    private static final int ID_ROOM_DETAIL = 10016;

    public BaseFragmentActivity activity;

    public View contentView;

    public TextView loadingText;
    public TextView cancelText;
    public TextView titleText;
    public LinearLayout dateContainer;
    public LinearLayout dateContent;
    public RecyclerView recyclerView;
    public ObservableScrollView dateScrollView;
    public SubmitMaterialButton confirmBtn;

    public OAMeetingRoomTimeAdapter timeAdapter;

    public PopupWindow popupWindow;

    public MeetingRoomDetailInfoDTO roomDetail;

    /**
     * The height of each day row in pixels, worked out from 55dp in the constructor.
     */
    public int dateItemHeight;

    public Long meetingRoomId;
    public Long reservationId;
    public Long organizationId;

    /**
     * The first day of the nine-day window, where day i starts at startDate plus i times 86400000
     * ms.
     */
    public Long startDate;

    public OAMeetingRoomTimeSelectParameter parameter;

    public OnSelectTimesListener listener;

    public int activityBgColor;

    /**
     * One-shot flags read when the room detail arrives. They choose which day row is selected and
     * which end the date list scrolls to, and both are cleared after use.
     */
    public boolean scrollToTop = false;
    public boolean scrollToBottom = false;

    /**
     * The index of the clicked day row. Confirm uses it to find the day to add to the slot
     * offsets, and the conflict pass uses it to match reservations to that day.
     */
    public int selectedDayIndex = 0;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (v.getId() == contentView.getId()) {
                dismiss();
            } else if (v.getId() == R.id.btn_confirm) {
                // Checked slots are gathered in adapter order, which is the order of their start
                // offsets.
                List<OAMeetingRoomCheck> checkList = new ArrayList<>();
                List<OAMeetingRoomCheck> items = timeAdapter.getData();
                if (CollectionUtils.isNotEmpty(items)) {
                    for (OAMeetingRoomCheck meetingRoomCheck : items) {
                        if (meetingRoomCheck.isChecked()) {
                            checkList.add(meetingRoomCheck);
                        }
                    }
                }
                if (CollectionUtils.isNotEmpty(checkList)) {
                    /** 用户选中时间段 */
                    OAMeetingRoomCheck firstCheck = checkList.get(0);
                    OAMeetingRoomCheck lastCheck = checkList.get(checkList.size() - 1);
                    Long startTime = firstCheck.getStartTimes();
                    // The end is the start of the last checked slot plus 900000 ms, one slot. For
                    // example, checked slots at offsets 32400000 and 33300000 give a start of
                    // 32400000 and an end of 34200000.
                    Long endTime = lastCheck.getStartTimes() + 900000L;

                    // Slot start times are offsets within a day, so the selected day's base from
                    // getOneDayMinTimes is added to both ends to get absolute timestamps.
                    Long startOfDay = MeetingDateUtils.getOneDayMinTimes(startDate + selectedDayIndex * 86400000L);
                    startTime = startTime + startOfDay;
                    endTime = endTime + startOfDay;

                    /** 是否含有有冲突的时间段 */
                    boolean isConflict = isSelectHasConflict(checkList);

                    // A conflicting selection sends no lock request from here. The computed start
                    // and end go only to the dialog's confirm listener.
                    if (isConflict) {
                        new AlertDialog.Builder(v.getContext())
                                .setTitle(R.string.oa_meeting_room_unavailable_title)
                                .setMessage(R.string.oa_meeting_room_unavailable_msg)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm, new ConflictConfirmListener(OAMeetingRoomTimeSelectPopupWindow.this, startTime, endTime))
                                .create()
                                .show();
                        return;
                    }

                    requestSubmitSelect(startTime, endTime);

                } else {
                    // With no slot checked, the user is asked to pick a time and nothing is sent.
                    ToastManager.showToastShort(activity, R.string.oa_meeting_please_select_the_time);
                }
            }
        }
    };

    public OAMeetingRoomTimeSelectPopupWindow(BaseFragmentActivity context) {
        activity = context;
        // The view is inflated with no root, and its size comes from the PopupWindow's
        // MATCH_PARENT dimensions.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_oa_meeting_room_time_select, null);
        cancelText = contentView.findViewById(R.id.tv_cancel);
        titleText = contentView.findViewById(R.id.tv_title);
        dateContainer = contentView.findViewById(R.id.ll_date_container);
        dateContent = contentView.findViewById(R.id.ll_date_content);
        recyclerView = contentView.findViewById(R.id.rv_list);
        dateScrollView = contentView.findViewById(R.id.osv_date);
        confirmBtn = contentView.findViewById(R.id.btn_confirm);

        timeAdapter = new OAMeetingRoomTimeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(timeAdapter);

        loadingText = contentView.findViewById(R.id.tv_loading);

        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        TextUtil.setPopupBackground(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);

        cancelText.setOnClickListener(clickListener);
        contentView.setOnClickListener(clickListener);
        confirmBtn.setOnClickListener(clickListener);
        // The dismiss, over-scroll and slot-click listeners each get this object, so they share
        // its state such as the scroll flags and the adapter.
        popupWindow.setOnDismissListener(new TimeSelectDismissListener(this));
        dateScrollView.setOnOverScrolledListener(new TimeOverScrollListener(this));
        timeAdapter.setOnItemClickListener(new TimeItemClickListener(this));

        activityBgColor = ContextCompat.getColor(activity, R.color.activity_bg);
        // The day row height in pixels is computed once here and reused for every row built later.
        dateItemHeight = DensityUtils.dp2px(activity, 55f);
    }

    public final void setWindowAlpha(float alpha) {
        if (alpha < 0 || alpha > 1) {
            return;
        }

        // This works like the notice popup: values outside 0 to 1 are ignored, 1 clears the dim
        // flag, and lower values set it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    public void requestSubmitSelect(Long startTime, Long endTime) {

        MeetingReservationLockTimeCommand cmd = new MeetingReservationLockTimeCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingRoomId(meetingRoomId);
        cmd.setBeginTimestamp(startTime);
        cmd.setEndTimestamp(endTime);
        // The reservation id is sent only when it is positive, so a null or zero id leaves the
        // command without one.
        if (reservationId != null && reservationId > 0) {
            cmd.setMeetingReservationId(reservationId);
        }

        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(activity, cmd);
        // Setting the id routes this response to the ID_SUBMIT_SELECT branch, and the progress
        // dialog shows while it runs.
        request.setId(ID_SUBMIT_SELECT);
        request.setRestCallback(this);
        activity.executeRequest(request.call());
    }

    public final void requestRoomDetail() {
        GetMeetingRoomDetailCommand cmd = new GetMeetingRoomDetailCommand();
        cmd.setMeetingRoomId(meetingRoomId);
        cmd.setOrganizationId(organizationId);
        cmd.setQueryStartDate(startDate);
        // The query ends 691200000 ms, or eight days, after the start, which covers the nine day
        // rows built from the response.
        cmd.setQueryEndDate(startDate + 691200000L);
        GetMeetingRoomDetailInfoRequest request = new GetMeetingRoomDetailInfoRequest(activity, cmd);
        request.setId(ID_ROOM_DETAIL);
        request.setRestCallback(this);
        activity.executeRequest(request.call());
    }

    private boolean isSelectHasConflict(List<OAMeetingRoomCheck> checkList) {
        boolean isConflict = false;
        // A null list counts as no conflict, and the loop stops at the first conflicting slot.
        if (checkList != null) {
            for (OAMeetingRoomCheck check : checkList) {
                if (check.isConflict()) {
                    isConflict = true;
                    break;
                }
            }
        }
        return isConflict;
    }

    public void setOnSelectTimesListener(OnSelectTimesListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // Unlike the notice popup, this calls dismiss with no showing check.
        popupWindow.dismiss();
    }

    public void show() {
        // The popup is anchored to the activity's decor view, so it needs no parent from the
        // caller.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    public void setData(OAMeetingRoomTimeSelectParameter parameter) {
        this.parameter = parameter;

        // The date list is scrolled back to the top before the new data loads.
        dateScrollView.fullScroll(View.FOCUS_UP);

        titleText.setText(parameter.getMeetingRoomName());
        meetingRoomId = parameter.getMeetingRoomId();
        reservationId = parameter.getMeetingReservationId();
        organizationId = parameter.getOrganizationId();

        // A start time of zero or less falls back to the current time, so the window then begins
        // today.
        startDate = parameter.getStartTimes() > 0 ? parameter.getStartTimes() : System.currentTimeMillis();
        // Both flags are reset so the first load after setData selects the first day.
        scrollToBottom = false;
        scrollToTop = false;
        requestRoomDetail();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case ID_SUBMIT_SELECT:
                if (response instanceof MeetingMeetingReservationLockTimeRestResponse) {
                    MeetingReservationDetailDTO reservationDetailDTO = ((MeetingMeetingReservationLockTimeRestResponse) response).getResponse();
                    if (reservationDetailDTO != null) {
                        if (listener != null) {
                            listener.onSelectTimes(reservationDetailDTO);
                        }
                    }
                }
                // The popup closes after every lock response, even when the response is empty or
                // of another type.
                dismiss();
                break;
            case ID_ROOM_DETAIL:
                if (response instanceof MeetingGetMeetingRoomDetailInfoRestResponse) {
                    // Once the activity is gone, the response is dropped before any views are
                    // built.
                    if (activity == null) {
                        return true;
                    }
                    roomDetail = ((MeetingGetMeetingRoomDetailInfoRestResponse) response).getResponse();
                    if (roomDetail != null) {
                        /**  开始时间 */
                        long statTimes = ((GetMeetingRoomDetailCommand) request.getCommand()).getQueryStartDate();
                        // Old rows are removed so a repeated load does not stack a second set of
                        // days.
                        dateContent.removeAllViews();
                        // Nine rows, 0 to 8, each start 86400000 ms after the previous one.
                        for (int i = 0; i < 9; i++) {
                            final long dayStartTimes = statTimes + i * 86400000L;
                            String dateStr = MeetingDateUtils.getMeetingDate(dayStartTimes);
                            final TextView textView = new TextView(activity);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_104));
                            textView.setText(dateStr);
                            textView.setTextSize(14);
                            textView.setSingleLine(true);
                            dateContent.addView(textView, new LinearLayout.LayoutParams(
                                    RecyclerView.LayoutParams.MATCH_PARENT,
                                    dateItemHeight));

                            textView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    int childCount = dateContent.getChildCount();
                                    // The row's index, not its date, is stored, and confirm and
                                    // the conflict pass turn it back into a day from startDate.
                                    selectedDayIndex = dateContent.indexOfChild(textView);
                                    // Every row is reset to the activity background, then the
                                    // clicked row is set to white, so only one row appears
                                    // selected.
                                    for (int j = 0; j < childCount; j++) {
                                        dateContent.getChildAt(j).setBackgroundColor(activityBgColor);
                                    }
                                    textView.setBackgroundColor(Color.WHITE);

                                    /** 选中日期 */
                                    final long choiceDate = dayStartTimes;

                                    /** 开放时间 */
                                    Long openStartTime = roomDetail.getOpenBeginTime();
                                    Long openEndTime = roomDetail.getOpenEndTime();

                                    // The room detail holds reservations for the whole queried
                                    // range, and only those on the selected day are applied below.
                                    List<MeetingRoomReservationDTO> reservationDTOList = roomDetail.getMeetingRoomReservationDTOs();
                                    /** 最小开始时间 */
                                    Long beginTime = MeetingDateUtils.getCanEditBeginTime(openStartTime, choiceDate);
                                    /** 结束时间不修改 */

                                    /** 用户选中的日期 */
                                    Long selectedStartTimes = null;
                                    Long selectedEndTimes = null;
                                    // Without a parameter, no slot is pre-checked.
                                    if (parameter != null) {
                                        selectedStartTimes = parameter.getStartTimes();
                                        selectedEndTimes = parameter.getEndTimes();
                                    }

                                    /** 生成 item */
                                    List<OAMeetingRoomCheck> checkList = new ArrayList<>();
                                    // zeroDate is choiceDate with its hour and minute set to zero,
                                    // and it is added to the slot offsets when they are compared
                                    // with the absolute selected times.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(choiceDate);
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.set(Calendar.MINUTE, 0);
                                    long zeroDate = calendar.getTimeInMillis();
                                    // The loop builds one slot per 900000 ms from beginTime up to,
                                    // but not including, openEndTime. For example, offsets
                                    // 28800000 to 36000000 give eight slots. Each title joins the
                                    // slot's start and end times with the StringFog separator.
                                    for (long i = beginTime; i < openEndTime; i += 900000L) {
                                        String title = MeetingDateUtils.getTimeStrByLong(i);
                                        String endTitle = MeetingDateUtils.getTimeStrByLong(i + 900000L);
                                        OAMeetingRoomCheck check = new OAMeetingRoomCheck();
                                        check.setTitle(new StringBuilder(title).append(StringFog.decrypt("JA==")).append(endTitle).toString());
                                        // A slot is pre-checked only when its whole span falls
                                        // inside the selected start and end. For example, a 9:00
                                        // to 10:00 selection checks the four slots from 9:00 to
                                        // 9:45.
                                        if (selectedStartTimes != null && selectedEndTimes != null) {
                                            check.setChecked(
                                                    zeroDate + i >= selectedStartTimes
                                                            && zeroDate + i + 900000L <= selectedEndTimes);
                                        }
                                        // The stored start is the offset within the day, which
                                        // confirm later turns into an absolute time.
                                        check.setStartTimes(i);
                                        checkList.add(check);
                                    }

                                    /** 设置冲突时间 */
                                    if (CollectionUtils.isNotEmpty(reservationDTOList)) {
                                        for (MeetingRoomReservationDTO dto : reservationDTOList) {
                                            /** 预约日期 */
                                            long realDate = dto.getMeetingDate();
                                            // Reservations are matched to the day at startDate
                                            // plus the selected index.
                                            if (DateUtils.isSameDay(realDate, startDate + selectedDayIndex * 86400000L)) {

                                                List<MeetingRoomReservationTimeDTO> reservationTimeDTOList = dto.getReservationTimeDTOS();
                                                for (MeetingRoomReservationTimeDTO meetingRoomReservationTimeDTO : reservationTimeDTOList) {
                                                    /** 冲突开始时间 */
                                                    Long conflictStartTimes = meetingRoomReservationTimeDTO.getBeginTime();
                                                    /** 冲突结束时间 */
                                                    Long conflictEndTimes = meetingRoomReservationTimeDTO.getEndTime();

                                                    // A reservation that ends before the first slot
                                                    // cannot overlap any slot, so it is skipped.
                                                    if (beginTime > conflictEndTimes) {
                                                        continue;
                                                    }

                                                    // A reservation that starts before the first slot is
                                                    // clamped so that its index starts at 0.
                                                    if (beginTime > conflictStartTimes) {
                                                        conflictStartTimes = beginTime;
                                                    }

                                                    // The indexes count whole slots from beginTime, and
                                                    // the end index is exclusive. For example, with
                                                    // beginTime 28800000 and a booking from 32400000 to
                                                    // 36000000, startIndex is 4, endIndex is 8, and
                                                    // slots 4 to 7 are marked.
                                                    int startIndex = (int) ((conflictStartTimes - beginTime) / 900000L);
                                                    int endIndex = (int) ((conflictEndTimes - beginTime) / 900000L);

                                                    for (int i = startIndex; i < endIndex; i++) {
                                                        OAMeetingRoomCheck conflictTime = checkList.get(i);
                                                        conflictTime.setConflict(true);
                                                        // Each marked slot gets the occupied label added to
                                                        // its title, and the conflict flag is what blocks a
                                                        // direct confirm.
                                                        conflictTime.setTitle(conflictTime.getTitle() + activity.getString(R.string.oa_meeting_room_be_occupied));
                                                    }

                                                }
                                            }
                                        }
                                    }
                                    timeAdapter.setData(checkList);
                                    // Posting the scroll lets it run after the RecyclerView has
                                    // taken the new data.
                                    recyclerView.post(new ScrollToSelectedRunnable(OAMeetingRoomTimeSelectPopupWindow.this));

                                }
                            });

                        }

                        // The last row is chosen when scrollToBottom is set, and the first row
                        // otherwise.
                        View topView = dateContent.getChildAt(scrollToBottom ? dateContent.getChildCount() - 1 : 0);
                        if (scrollToTop) {
                            dateScrollView.fullScroll(View.FOCUS_UP);
                        } else if (scrollToBottom) {
                            dateScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        // Clicking the row here builds that day's slots right away, so the list is
                        // filled as soon as the dates appear.
                        topView.callOnClick();
                        // Both flags are cleared so they affect only this one load.
                        scrollToBottom = false;
                        scrollToTop = false;
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Any failed request only shows the error text, and the popup stays open.
        ToastManager.showToastShort(activity, errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (request.getId() == ID_SUBMIT_SELECT) {
                    // A running lock request shows a blocking progress message, while a detail
                    // load only swaps the date area for the loading text.
                    activity.showProgress(ModuleApplication.getContext().getString(R.string.oa_meeting_in_the_reservation));
                } else if (request.getId() == ID_ROOM_DETAIL) {
                    if (loadingText != null && recyclerView != null) {
                        loadingText.setVisibility(View.VISIBLE);
                        dateContainer.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case DONE:
            // DONE and QUIT both undo what RUNNING showed, so the progress or loading state is
            // cleared however the request ends.
            case QUIT:
                if (request.getId() == ID_SUBMIT_SELECT) {
                    activity.hideProgress();
                } else if (request.getId() == ID_ROOM_DETAIL) {
                    if (loadingText != null && recyclerView != null) {
                        loadingText.setVisibility(View.INVISIBLE);
                        dateContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Told the room lock that succeeded; a listener that needs only its times gets them in onTimesSelected. This
     * class never calls the unreserved-room form.
     */
    public interface OnSelectTimesListener {
        /** 选择时间回调 */
        void onTimesSelected(long startTime, long endTime);

        void onUnreservedRoomSelected();

        /** 预定成功回调 */
        default void onSelectTimes(MeetingReservationDetailDTO reservationDetailDTO) {
            // The default implementation passes the reservation's expected begin and end
            // timestamps on to onTimesSelected. onRestComplete calls it only with a non-null
            // reservation.
            onTimesSelected(reservationDetailDTO.getExpectBeginTimestamp(), reservationDetailDTO.getExpectEndTimestamp());
        }
    }
}
