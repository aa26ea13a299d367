/*
 * Adds nothing to ZeroAmountPositiveListener, so pressing the button or cancelling the dialog both
 * call activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The button of the dialog telling that a payment was cancelled. The order's detail reloads.
 */
public class PaymentCanceledConfirmListener extends ZeroAmountPositiveListener {

    public PaymentCanceledConfirmListener(OrderDetailActivity activity) {
        super(activity);
    }
}
