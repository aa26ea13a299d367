/*
 * Shows a full-screen calendar popup for picking a meeting-room date between minCalendar and
 * maxCalendar. The constructor inflates the layout, configures the calendar, wires the listeners
 * and calls refreshCalendar. refreshCalendar applies the range and the page, then marks
 * selectedCalendar through selectDate. A day tap stores the date, notifies dateSelectListener and
 * dismisses. Every dismissal reports the last page shown and selectedCalendar to dismissListener.
 * The public setters rewrite a field and refresh, and the show helpers first size the popup to the
 * space below the anchor.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.vendor.module.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.vendor.module.meeting.decorators.MeetingTodayDecorator;
import com.gyf.immersionbar.ImmersionBar;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

public class OAMeetingRoomDatePopupWindow {
    public Activity activity;
    public View parentView;
    public View contentView;
    public PopupWindow popupWindow;
    public TextView titleView, todayView;
    public MaterialCalendarView calendarView;
    public FrameLayout tabBackground;
    public OnDismissListener dismissListener;
    public OnDateSelectListener dateSelectListener;
    /**
     * currentCalendar follows the displayed page and changes on month swipes; selectedCalendar is
     * the picked day; both are what dismissListener receives.
     */
    public Calendar minCalendar, maxCalendar, currentCalendar, selectedCalendar;
    public MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();

    public OAMeetingRoomDatePopupWindow(Activity activity, ViewGroup parentView, Calendar minCalendar, Calendar maxCalendar, Calendar currentCalendar, Calendar selectedCalendar) {
        this.activity = activity;
        this.parentView = parentView;
        this.minCalendar = minCalendar;
        this.maxCalendar = maxCalendar;
        this.currentCalendar = currentCalendar;
        this.selectedCalendar = selectedCalendar;
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_date, (ViewGroup) this.parentView, false);
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(0);
        titleView = contentView.findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = contentView.findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = contentView.findViewById(R.id.mcv_oa_meeting_room_monthly);
        tabBackground = contentView.findViewById(R.id.fl_tab_background);
        // 设置calendarView
        calendarView.setTopbarVisible(Boolean.FALSE);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // This weekly mode is replaced when refreshCalendar commits month mode with the same
        // bounds; first day of week 1 equals Calendar.SUNDAY.
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(1)
                .commit();
        calendarView.setShowOtherDates(2);
        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        // one column of the weekly grid, minus the horizontal padding
        int bgWidth = (StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(9) * 2) / 7;
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(this.activity);
        bgDecorator.setWidth(bgWidth);
        calendarView.addDecorators(bgDecorator, todayDecorator, selectedDecorator);
        // set click listener
        titleView.setOnClickListener(clickListener);
        todayView.setOnClickListener(clickListener);
        tabBackground.setOnClickListener(clickListener);
        // Records the page the user swipes to, so a later dismissal reports it, and retitles with
        // that page's date.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            this.currentCalendar = date.getCalendar();
            titleView.setText(DateUtils.changeDate2StringCN4(date.getDate()));
        });
        // Order on a tap: store, mark and update the today button, notify dateSelectListener, then
        // dismiss, so onDismiss always follows onDateSelected with the same selectedCalendar.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            this.selectedCalendar = date.getCalendar();
            selectDate(this.selectedCalendar);
            if (dateSelectListener != null) {
                dateSelectListener.onDateSelected(this.selectedCalendar);
            }
            dismiss();
        });
        // Runs for every dismissal: day tap, title or backdrop tap, today button or outside touch.
        popupWindow.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this.currentCalendar, this.selectedCalendar);
            }
        });
        // refresh calendar
        refreshCalendar();
    }

    /**
     * Returns silently until min, max and current are all set. selectedCalendar is passed to
     * selectDate unchecked and its millis are read there, so it must be non-null too. Each call
     * moves the page back to currentCalendar and sets the title arrow with setTitleArrow(true).
     */
    public final void refreshCalendar() {
        if (minCalendar == null || maxCalendar == null || currentCalendar == null) {
            return;
        }

        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(1)
                .commit();
        calendarView.setCurrentDate(currentCalendar);
        selectDate(selectedCalendar);
        titleView.setText(DateUtils.changeDate2StringCN4(currentCalendar.getTime()));
        setTitleArrow(true);
    }

    /**
     * Fills the screen below offsetY, less the navigation bar: a 2340 px display, offsetY 300 and
     * a 130 px bar give 1910. The layout params and the window height are both set so they agree.
     */
    public final void adjustHeight(int offsetY) {
        int calculateHeight = DensityUtils.displayHeight(parentView.getContext()) - offsetY - ImmersionBar.getNavigationBarHeight(activity);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = calculateHeight;
        contentView.setLayoutParams(params);
        popupWindow.setHeight(calculateHeight);
    }

    /**
     * Bounds must be set for setCompoundDrawables to draw the arrow; it sits right of the title
     * text, 5dp away.
     */
    public final void setTitleArrow(boolean isUp) {
        Drawable arrowDrawable = parentView.getResources().getDrawable(isUp ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, arrowDrawable, null);
        titleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    /**
     * Moves both the calendar's own selection and the selected decorator, then invalidates
     * decorators so the new date is redrawn; calendar must be non-null.
     */
    public final void selectDate(Calendar calendar) {
        calendarView.setSelectedDate(calendar);
        selectedDecorator.setDate(new Date(calendar.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(calendar);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the day
     * is today.
     */
    public final void updateTodayVisibility(Calendar calendar) {
        todayView.setVisibility(DateUtils.isSameDay(System.currentTimeMillis(), calendar.getTimeInMillis()) ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Each of these setters triggers a full refresh, which re-applies range, page and selection
     * together.
     */
    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
        refreshCalendar();
    }

    public void setMaxCalendar(Calendar maxCalendar) {
        this.maxCalendar = maxCalendar;
        refreshCalendar();
    }

    public void setMinCalendar(Calendar minCalendar) {
        this.minCalendar = minCalendar;
        refreshCalendar();
    }

    public void setOnDateSelectListener(OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectedCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
        refreshCalendar();
    }

    /**
     * Returns early when already showing, so a visible popup is not resized. An anchor at screen y
     * 200 that is 100 px tall gives offset 300.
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

    /**
     * The offset is the parent's screen top plus y, e.g. 80 + 40 = 120.
     */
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
            int viewId = v.getId();
            // Title or backdrop tap switches to the ic_fold_grey arrow and closes without changing
            // the selection.
            if (viewId == R.id.tv_oa_meeting_room_date_title || viewId == R.id.fl_tab_background) {
                setTitleArrow(false);
                dismiss();
            } else if (viewId == R.id.tv_oa_meeting_room_today) {
                // "Today" jumps to minCalendar, so this relies on minCalendar being today. Unlike
                // a day tap, it does not notify dateSelectListener; the dismiss listener gets it.
                selectedCalendar = minCalendar;
                selectDate(minCalendar);
                calendarView.setCurrentDate(minCalendar);
                selectedDecorator.setDate(new Date(minCalendar.getTimeInMillis()));
                calendarView.invalidateDecorators();
                dismiss();
            }
        }
    };

    /**
     * current is the page last shown and selected the picked day; both are the values passed in if
     * the user changed neither.
     */
    public interface OnDismissListener {
        void onDismiss(Calendar current, Calendar selected);
    }

    public interface OnDateSelectListener {
        void onDateSelected(Calendar calendar);
    }

}
