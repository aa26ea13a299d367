/*
 * Adds nothing to ZeroAmountPositiveListener, so the button press is routed through onCancel to
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The cancel button of the dialog for a free extension through the second pay API. The order's detail reloads.
 */
public class RenewV2CancelClickListener extends ZeroAmountPositiveListener {

    public RenewV2CancelClickListener(OrderDetailActivity activity) {
        super(activity);
    }
}
