/*
 * Builds its whole panel in code: a title, a date picker, a 24-hour time picker, and cancel and
 * done buttons stacked vertically, hidden until show(). The caller must add getView() to a parent.
 * close() removes it from that parent, so it must be added again before it can be shown again. On
 * done, the two pickers are read into one epoch millisecond value, clamped to the optional limits,
 * and passed to the listener before the panel closes.
 */
package com.taltevo.android.vendor.module.meeting.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.meeting.R;

import java.util.Calendar;

/**
 * A panel over the screen to pick a meeting's start or end time, kept inside the limits when they are given (a
 * rental booking's time). Done hands the time to the listener; both buttons close the panel.
 */
public class OAMeetingPickerWithTimeLimitView {

    public interface OnPickerListener {
        void onPicked(long time);
    }

    /**
     * Both limits are optional; null means no bound on that side.
     */
    private final Long minTime;
    private final Long maxTime;
    private final LinearLayout view;
    private final TextView titleView;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnPickerListener listener;

    public OAMeetingPickerWithTimeLimitView(Activity activity, Long minTime, Long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_white));
        // Makes the panel take taps itself, so they do not fall through to the views beneath it.
        view.setClickable(true);
        view.setVisibility(View.GONE);
        titleView = new TextView(activity);
        view.addView(titleView);
        datePicker = new DatePicker(activity);
        view.addView(datePicker);
        timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        view.addView(timePicker);
        Button cancel = new Button(activity);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> close());
        view.addView(cancel);
        Button done = new Button(activity);
        done.setText(R.string.button_done);
        done.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPicked(pickedTime());
            }
            close();
        });
        view.addView(done);
        // Opens on the lower limit when one is given, or else on the current time.
        setCurrentTime(minTime != null ? minTime : System.currentTimeMillis());
    }

    public View getView() {
        return view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCurrentTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar and DatePicker both count months from zero, so the value passes straight
        // through.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public void setOnPickerListener(OnPickerListener listener) {
        this.listener = listener;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    /** The picked time, to the minute, moved inside the limits. */
    private long pickedTime() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are set to zero here and milliseconds on the next line, so the result is a whole
        // minute.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = calendar.getTimeInMillis();
        // With limits of 10:00 and 11:30, a pick of 09:45 becomes 10:00 and a pick of 12:00
        // becomes 11:30. If the minimum were above the maximum, the maximum check runs last and
        // wins.
        if (minTime != null && time < minTime) {
            time = minTime;
        }
        if (maxTime != null && time > maxTime) {
            time = maxTime;
        }
        return time;
    }

    private void close() {
        // Does nothing when the panel is not attached, so a second close has no further effect.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
