/*
 * Inherits everything from ZeroAmountPositiveListener: cancelling the dialog, or any click, calls
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The dialog for a free extension through the second pay API, cancelled. The order's detail reloads.
 */
public class ZeroAmountRenewV2CancelListener extends ZeroAmountPositiveListener {

    public ZeroAmountRenewV2CancelListener(OrderDetailActivity activity) {
        super(activity);
    }
}
