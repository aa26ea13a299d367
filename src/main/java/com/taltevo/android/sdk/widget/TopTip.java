/*
 * Builds a TextView on the fly, adds it to the top of the activity's content frame and keeps it in
 * a static field so the next show or dismiss can remove it. A delayed task removes an unpinned
 * tip, but only if it is still the current one.
 */
package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * A tip shown across the top of a screen: style 0 tells, style 1 warns. It goes after a moment unless pinned.
 * One tip shows at a time.
 */
public final class TopTip {
    public static final int STYLE_INFO = 0;
    public static final int STYLE_WARNING = 1;
    private static final long SHOW_TIME = 2000;

    private static TextView current;

    private TopTip() {
    }

    public static class Param {
        public String message;
        public int style = STYLE_INFO;
        public boolean pin;
    }

    public static void show(Activity activity, Param param) {
        // Runs before the activity check, so the old tip goes even when the new one can't be
        // shown.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView tip = new TextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.top_tip_padding);
        tip.setPadding(padding, padding, padding, padding);
        tip.setGravity(Gravity.CENTER);
        tip.setText(param.message);
        tip.setTextColor(ContextCompat.getColor(activity, R.color.top_tip_text));
        tip.setBackgroundColor(ContextCompat.getColor(activity,
                param.style == STYLE_WARNING ? R.color.top_tip_warning_bg : R.color.top_tip_info_bg));
        // The content view is a FrameLayout, hence FrameLayout params; Gravity.TOP places the tip
        // at the top, above the rest of the content.
        content.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = tip;
        if (!param.pin) {
            tip.postDelayed(() -> {
                // Keeps an older timer from removing a newer tip: tip A shows at 0 ms and tip B at
                // 1500 ms, A's timer fires at 2000 ms, finds B current and does nothing, and B
                // goes at 3500 ms.
                if (current == tip) {
                    dismiss();
                }
            }, SHOW_TIME);
        }
    }

    public static void showTopTip(Activity activity, String message) {
        Param param = new Param();
        param.message = message;
        show(activity, param);
    }

    public static void dismiss() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
