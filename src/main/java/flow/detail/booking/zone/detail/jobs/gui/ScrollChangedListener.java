/*
 * Scroll listener that holds the order detail activity and, on every scroll change, turns its
 * swipeRefreshLayout on or off from two scroll offsets.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import android.view.ViewTreeObserver;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * Lets the VIP parking order's detail be pulled to refresh only while it is scrolled to its top.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private final OrderDetailActivity activity;

    public ScrollChangedListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        // Both offsets must be 0. With the content scrolled down, say to a getScrollY() of 120, a
        // downward pull should scroll the content back up, so refreshing is turned off.
        activity.swipeRefreshLayout.setEnabled(activity.contentScrollView.getScrollY() == 0
                && activity.swipeRefreshLayout.getScrollY() == 0);
    }
}
