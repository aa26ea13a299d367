/*
 * Adds nothing of its own: confirming runs CancelOrderConfirmListener.onClick, which asks the
 * activity's requestHandler to cancel the rental bill of orderId.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The confirm button of the dialog asking whether to cancel an unpaid VIP parking order: cancels it.
 */
public class CancelConfirmListener extends CancelOrderConfirmListener {

    public CancelConfirmListener(OrderDetailActivity activity) {
        super(activity);
    }
}
