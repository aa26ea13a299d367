/*
 * pick() runs the dialogs in a chain on one Calendar started at the current moment: TIME goes
 * straight to the time dialog, DATE shows the date once chosen, and DATE_TIME passes the chosen
 * date on to the time dialog. show() formats the Calendar with the type's pattern and writes it to
 * the content view, so a cancelled dialog leaves the shown text unchanged.
 */
package com.taltevo.android.editor;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date and/or time input: a tap picks the date, then the time, as its {@link TimeType} asks, and shows it.
 */
public class EditNewDateTimePicker extends EditView {

    public enum TimeType {
        /**
         * Each pattern decides what the content view shows; DATE_TIME is the default type.
         */
        DATE("yyyy-MM-dd"), DATE_TIME("yyyy-MM-dd HH:mm"), TIME("HH:mm");

        public final String pattern;

        TimeType(String pattern) {
            this.pattern = pattern;
        }
    }

    private final String title;
    private final String hint;
    private final String dynamicContent;
    private TimeType timeType = TimeType.DATE_TIME;
    private TextView contentView;

    public EditNewDateTimePicker(int id, String tag, String key, String title, String hint, String dynamicContent, boolean require) {
        this.tag = tag;
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.dynamicContent = dynamicContent;
        this.require = require;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        contentView = inflateTitled(inflater, parent, R.layout.editor_picker_input, R.id.tv_content, title, hint, dynamicContent);
        contentView.setOnClickListener(v -> pick());
        return view;
    }

    private void pick() {
        Calendar calendar = Calendar.getInstance();
        if (timeType == TimeType.TIME) {
            pickTime(calendar);
            return;
        }
        new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
            // The dialog's month is zero-based, as Calendar.set expects, so it is passed through
            // unchanged.
            calendar.set(year, month, day);
            if (timeType == TimeType.DATE) {
                show(calendar);
            } else {
                pickTime(calendar);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(Calendar calendar) {
        // Uses the 24-hour clock; the dialog opens at the Calendar's hour and minute.
        new TimePickerDialog(view.getContext(), (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            show(calendar);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void show(Calendar calendar) {
        // HH and mm pad to two digits, so hour 9 and minute 5 show as 09:05.
        setText(new SimpleDateFormat(timeType.pattern, Locale.getDefault()).format(calendar.getTime()));
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setText(String text) {
        contentView.setText(text);
    }
}
