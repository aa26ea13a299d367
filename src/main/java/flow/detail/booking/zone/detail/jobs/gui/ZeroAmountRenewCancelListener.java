/*
 * Inherits everything from ZeroAmountPositiveListener; cancelling the dialog calls
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The dialog for a free extension, cancelled. The order's detail reloads.
 */
public class ZeroAmountRenewCancelListener extends ZeroAmountPositiveListener {

    public ZeroAmountRenewCancelListener(OrderDetailActivity activity) {
        super(activity);
    }
}
