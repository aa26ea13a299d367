/*
 * Inherits everything from ZeroAmountPositiveListener: the button press goes through onCancel to
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The cancel button of the dialog for a free order. The order's detail reloads.
 */
public class ZeroAmountNegativeListener extends ZeroAmountPositiveListener {

    public ZeroAmountNegativeListener(OrderDetailActivity activity) {
        super(activity);
    }
}
