/*
 * Countdown listener that holds the order detail activity and calls its onRefresh when the payment
 * countdown ends.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The time to pay a VIP parking order is up: its detail reloads.
 */
public class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    private final OrderDetailActivity activity;

    public CountdownEndListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        // This is the same reload that the ZeroAmountPositiveListener family triggers.
        activity.onRefresh();
    }
}
