/*
 * Formats epoch milliseconds with the pattern "yyyy-MM-dd HH:mm" in the default time zone and
 * locale. The text matches DateUtils.changeDate2String3.
 */
package com.taltevo.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows times to the user.
 */
public class TimeUtils {

    /** A time as date, hours and minutes. */
    public static String getDefaultDisplay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
