/*
 * Hands an event to the calendar app's insert screen, with begin and end times, title,
 * description, all-day flag and reminder minutes; the user confirms the event there. Without
 * calendar write access, the method only starts the permission request and returns.
 */
package com.taltevo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Adds events to the user's calendar.
 */
public class ReminderUtils {
    private static final int REQUEST_CODE_CALENDAR = 7;

    /**
     * Opens the calendar to add an event with a reminder the given minutes before it. Without the calendar
     * permission it asks for it first (request code 7); the screen adds the event again once it is granted.
     */
    public static void addCalendarIntent(Activity activity, long start, long end, String description, String title,
            int remindMinutes, Boolean allDay) {
        // Only the write permission is checked, though read and write are both asked for below.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR}, REQUEST_CODE_CALENDAR);
            // Nothing is added on this call. The answer arrives in the activity's
            // onRequestPermissionsResult under request code 7.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, Boolean.TRUE.equals(allDay))
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.HAS_ALARM, 1)
                .putExtra(CalendarContract.Reminders.MINUTES, remindMinutes);
        activity.startActivity(intent);
    }
}
