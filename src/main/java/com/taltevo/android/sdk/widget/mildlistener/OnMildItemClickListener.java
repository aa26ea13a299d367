/*
 * Drops an item click that comes too soon after the last one it let through, and passes the rest
 * to the subclass's onMildItemClick.
 */
package com.taltevo.android.sdk.widget.mildlistener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * An item click listener that lets through one click at a time: a click that follows the last one within
 * {@link #MIN_CLICK_INTERVAL} milliseconds is dropped, so a double tap doesn't run its action twice.
 */
public abstract class OnMildItemClickListener implements AdapterView.OnItemClickListener {
    public static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starting one interval in the past lets the very first click through, even when uptime is
     * still under 500 ms.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onMildItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.uptimeMillis();
        // The window runs from the last accepted click, because dropped clicks don't move it:
        // clicks at 1000, 1300 and 1600 ms run the first and third only.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onMildItemClick(parent, view, position, id);
    }
}
