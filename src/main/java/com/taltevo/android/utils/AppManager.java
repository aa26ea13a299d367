/*
 * Keeps one static list shared by all callers, so the group lives as long as the process. A screen
 * that is added stays referenced until it is removed or the whole group is finished.
 */
package com.taltevo.android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of one flow that are to be closed together: a screen adds itself, takes itself out, or closes
 * all that were added.
 */
public class AppManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // The check keeps an activity from being added twice, so one removeActivity call takes it
        // out fully.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every activity added, and forgets them. */
    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop drops every reference at once. Later removeActivity calls from
        // closing screens then find nothing to remove.
        activities.clear();
    }
}
