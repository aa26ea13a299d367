/*
 * Passes a click to the subclass's onMildClick only when enough uptime has passed since the last
 * accepted click.
 */
package com.taltevo.android.sdk.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click at a time: a click that follows the last one within
 * {@link #MIN_CLICK_INTERVAL} milliseconds is dropped, so a double tap doesn't run its action twice.
 */
public abstract class MildClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starts at minus the interval so the first click passes even at uptime 0, because 0 - (-500)
     * = 500, which is not below 500.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onMildClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        // Only accepted clicks move the mark, so taps at 0, 300 and 600 ms pass the first and the
        // third.
        lastClickTime = now;
        onMildClick(view);
    }
}
