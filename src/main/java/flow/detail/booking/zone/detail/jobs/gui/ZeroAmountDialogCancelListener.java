/*
 * Inherits everything from ZeroAmountPositiveListener; cancelling the dialog calls
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The dialog for a free order, cancelled. The order's detail reloads.
 */
public class ZeroAmountDialogCancelListener extends ZeroAmountPositiveListener {

    public ZeroAmountDialogCancelListener(OrderDetailActivity activity) {
        super(activity);
    }
}
