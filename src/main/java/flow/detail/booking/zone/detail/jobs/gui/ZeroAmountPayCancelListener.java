/*
 * Adds nothing to ZeroAmountPositiveListener, so cancelling the dialog, or any click, calls
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The dialog for a free order paid through the first pay API, cancelled. The order's detail reloads.
 */
public class ZeroAmountPayCancelListener extends ZeroAmountPositiveListener {

    public ZeroAmountPayCancelListener(OrderDetailActivity activity) {
        super(activity);
    }
}
