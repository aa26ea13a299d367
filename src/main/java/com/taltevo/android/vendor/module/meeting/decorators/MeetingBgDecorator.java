/*
 * A MaterialCalendarView decorator that applies to every day, because shouldDecorate always
 * returns true. It paints a square white GradientDrawable sized from the width the caller sets.
 */
package com.taltevo.android.vendor.module.meeting.decorators;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.taltevo.android.vendor.module.meeting.R;

/**
 * Gives every day of the meeting calendar the plain background of one column's width.
 */
public class MeetingBgDecorator implements DayViewDecorator {
    private final Activity activity;
    /**
     * Side length in pixels for the background. It stays 0 until setWidth is called.
     */
    private int width;

    public MeetingBgDecorator(Activity activity) {
        this.activity = activity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Width is read only when this method runs, so setWidth must come first. If it is left
        // unset, the drawable is sized 0 by 0.
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(activity, R.color.bg_white));
        background.setSize(width, width);
        view.setBackgroundDrawable(background);
    }
}
