/*
 * Turns Date objects and epoch milliseconds into display strings, using SimpleDateFormat patterns
 * or the platform's android.text.format.DateUtils. It also compares two times by calendar day. All
 * of it uses the device's default time zone and locale.
 */
package com.taltevo.android.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the app's dates and times, in the device's time zone.
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        // A new formatter is made on each call because SimpleDateFormat keeps state while it
        // formats and is not thread-safe, so a shared instance could mix results across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** 2024-05-06 09:30 */
    public static String changeDate2String3(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** 2024年5月, the month a calendar shows. */
    public static String changeDate2StringCN4(Date date) {
        // The pattern uses M without padding, so May 2024 gives "2024年5月", not "2024年05月".
        return format("yyyy年M月", date);
    }

    /** 5月6日 */
    public static String changeMonthDayStrCN(long time) {
        return format("M月d日", new Date(time));
    }

    /** 05-06 09:30 */
    public static String getTimeWithOutYearAndMillis(long time) {
        return format("MM-dd HH:mm", new Date(time));
    }

    /** 09:30 */
    public static String getHourAndMinTime(long time) {
        return format("HH:mm", new Date(time));
    }

    /** The day of the week, abbreviated in the device's language. */
    public static String getWeekOfDate1(Context context, long time) {
        return android.text.format.DateUtils.formatDateTime(context, time,
                android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY | android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY);
    }

    /** A comment's time relative to now: moments or minutes ago, yesterday, then its date. */
    public static String formatTimeForComment(long time, Context context) {
        // MINUTE_IN_MILLIS is the smallest unit shown, so a comment only seconds old is reported
        // in minutes, not seconds.
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS, android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        // Both the year and the day of the year must match. 31 Dec 23:59 and 1 Jan 00:01 differ in
        // both fields, and the same day number in two different years differs by year.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
