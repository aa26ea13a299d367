/*
 * A MaterialCalendarView decorator that picks out one day, the one given to setDate, by comparing
 * each calendar day with it.
 */
package com.taltevo.android.vendor.module.meeting.decorators;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * Marks the picked day of the meeting calendar: white text on a blue circle.
 */
public class MeetingSelectedDecorator implements DayViewDecorator {
    /**
     * Null until setDate is called, so until then no day matches and nothing is marked.
     */
    private CalendarDay date;

    public void setDate(Date date) {
        // CalendarDay keeps only the day, so any time of day on the given Date is dropped before
        // matching.
        this.date = CalendarDay.from(date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(0x1E, 0x6F, 0xE8));
        view.setBackgroundDrawable(circle);
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
    }
}
