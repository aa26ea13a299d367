/*
 * Dialog click listener that holds the order detail activity and, when clicked, hands that
 * activity's orderId to its requestHandler to cancel the rental bill.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The confirm button of the dialog asking whether to cancel a VIP parking order: cancels it.
 */
public class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
    private final OrderDetailActivity activity;

    public CancelOrderConfirmListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads activity.orderId at click time rather than at construction, and ignores which
        // button was pressed.
        activity.requestHandler.cancelRentalBill(activity.orderId);
    }
}
