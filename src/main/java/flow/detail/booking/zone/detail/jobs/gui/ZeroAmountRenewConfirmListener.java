/*
 * Adds nothing to ZeroAmountPositiveListener, so a click goes through onCancel to
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The confirm button of the dialog for a free extension. The order's detail reloads.
 */
public class ZeroAmountRenewConfirmListener extends ZeroAmountPositiveListener {

    public ZeroAmountRenewConfirmListener(OrderDetailActivity activity) {
        super(activity);
    }
}
