/*
 * Adds nothing to ZeroAmountPositiveListener, so cancelling the dialog, or any click, calls
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The dialog for a free order paid through the second pay API, cancelled. The order's detail reloads.
 */
public class ZeroAmountPayV2CancelListener extends ZeroAmountPositiveListener {

    public ZeroAmountPayV2CancelListener(OrderDetailActivity activity) {
        super(activity);
    }
}
