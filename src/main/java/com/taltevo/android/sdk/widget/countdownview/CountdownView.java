/*
 * Runs an Android CountDownTimer that rewrites the text as mm:ss each second and calls the end
 * listener from onFinish. Only one timer runs at a time, and detaching the view stops it.
 */
package com.taltevo.android.sdk.widget.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the minutes and seconds left, counting down to zero, and tells its listener when the time runs out while it is
 * shown.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        // Cancels any running count first, so a restart never leaves two timers writing to the
        // text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (millis <= 0) {
            // No time left as it starts: it shows the end, and nothing ran out while it was shown to be told.
            show(0);
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        }.start();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    private void show(long left) {
        // Minutes are whole minutes and seconds are the remainder, both truncated: 125000 ms gives
        // 2 and 5, shown as 02:05, and 6,000,000 ms shows 100:00.
        setText(String.format(Locale.getDefault(), "%02d:%02d", left / 60000, left / 1000 % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the ticks and the end call once the view leaves its window;
        // reattaching does not resume the count.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
