/*
 * Adds nothing to ZeroAmountPositiveListener, so a click goes through onCancel to
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The cancel button of the dialog for a free extension. The order's detail reloads.
 */
public class ZeroAmountRenewNegativeListener extends ZeroAmountPositiveListener {

    public ZeroAmountRenewNegativeListener(OrderDetailActivity activity) {
        super(activity);
    }
}
