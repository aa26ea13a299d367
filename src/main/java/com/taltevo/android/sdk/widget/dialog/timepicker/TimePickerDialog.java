/*
 * Stacks a DatePicker over a 24-hour TimePicker in an AlertDialog builder made once in the
 * constructor, and show creates the dialog from it. The button handlers read the callback field at
 * click time, and Done builds the result from the pickers' current fields.
 */
package com.taltevo.android.sdk.widget.dialog.timepicker;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;

import java.util.Calendar;

/**
 * A dialog to pick a day and a time of day; Done hands the picked time to the callback, Cancel tells it so, and
 * Clear (when shown) tells it as a cancel too.
 */
public class TimePickerDialog {

    public enum PickerType {
        MM_DD_E_HH_MM
    }

    public interface TimePickerDialogCallback {
        void onCancel();

        void onDone(long timeInMillis);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final AlertDialog.Builder builder;
    private TimePickerDialogCallback callback;
    private AlertDialog dialog;

    public TimePickerDialog(Activity activity, PickerType pickerType) {
        datePicker = new DatePicker(activity);
        timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        // No cancel listener is set, so closing with back or by tapping outside calls neither
        // callback method.
        builder = new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton(R.string.time_picker_done, (d, which) -> {
                    if (callback != null) {
                        callback.onDone(pickedTime());
                    }
                })
                .setNegativeButton(R.string.time_picker_cancel, (d, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setNeutralButton(R.string.time_picker_clear, (d, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
    }

    public void setTimePickerDialogCallback(TimePickerDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * A null time shows the current moment; Calendar months are zero-based like DatePicker's, so
     * the month passes straight through.
     */
    public void setInitialPickerTime(Long time) {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            calendar.setTimeInMillis(time);
        }
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public void show(Activity activity) {
        // Each call builds and shows a new dialog from the same builder, and the field keeps the
        // newest one.
        dialog = builder.show();
    }

    public void showClear(boolean show) {
        // Works only after show: before it the field is null and the call does nothing, since the
        // buttons exist only once the dialog is shown.
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private long pickedTime() {
        Calendar calendar = Calendar.getInstance();
        // Starting from the current Calendar keeps the default time zone; seconds and milliseconds
        // are zeroed, so picking 14:05 gives the start of that minute.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
