/*
 * Inherits everything from ZeroAmountPositiveListener: a click is forwarded to onCancel, which
 * calls activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The confirm button of the dialog for a free extension through the second pay API. The order's detail reloads.
 */
public class ZeroAmountRenewV2ConfirmListener extends ZeroAmountPositiveListener {

    public ZeroAmountRenewV2ConfirmListener(OrderDetailActivity activity) {
        super(activity);
    }
}
