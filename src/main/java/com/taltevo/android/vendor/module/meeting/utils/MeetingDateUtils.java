/*
 * Converts between absolute epoch times and the millisecond-of-day offsets that room times use, in
 * the device's default time zone and locale. getOneDayMinTimes is the anchor: the other methods
 * compare against, or offset from, the midnight it returns.
 */
package com.taltevo.android.vendor.module.meeting.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times of meeting rooms. A room's open times and reservation times are milliseconds from midnight; a
 * meeting date is a time on its day.
 */
public class MeetingDateUtils {
    /**
     * The booking slot length in milliseconds, which is 15 minutes.
     */
    private static final long SLOT = 900000L;

    /** The midnight that starts the day of the given time. */
    public static Long getOneDayMinTimes(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** A day's label in the room time picker, e.g. "06-12 Wed". */
    public static String getMeetingDate(long time) {
        return new SimpleDateFormat("MM-dd EEE", Locale.getDefault()).format(new Date(time));
    }

    /**
     * The first slot start (ms from midnight) that can still be booked on the day: the room's opening, or on
     * today the next 15-minute mark after now when that is later.
     */
    public static Long getCanEditBeginTime(Long openBeginTime, long day) {
        // A null opening time counts as midnight, offset 0.
        long begin = openBeginTime == null ? 0 : openBeginTime;
        long midnight = getOneDayMinTimes(day);
        long now = System.currentTimeMillis();
        // Only today is limited by the clock; any other day starts at the opening time.
        if (midnight == getOneDayMinTimes(now)) {
            // At 09:07, now minus midnight is 32,820,000 ms, which divides to 36 slots. Adding 1
            // and multiplying back gives 33,300,000 ms, or 09:15. At exactly 09:15 the result is
            // 09:30, so a slot that starts right now is passed over.
            long nextSlot = ((now - midnight) / SLOT + 1) * SLOT;
            begin = Math.max(begin, nextSlot);
        }
        return begin;
    }

    /** A time of day (ms from midnight) as "HH:mm". */
    public static String getTimeStrByLong(long time) {
        long minutes = time / 60000L;
        // 5,400,000 ms is 90 minutes and prints as 01:30. Offsets of a day or more print hours
        // above 23.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A reservation's day and time range, e.g. "06-12 Wed 09:00-10:30". */
    public static String getMeetingRoomPopDate(long meetingDate, long beginTime, long endTime) {
        return getMeetingDate(meetingDate) + " " + getTimeStrByLong(beginTime) + "-" + getTimeStrByLong(endTime);
    }
}
