/*
 * Base listener for both the buttons and the cancel of several order dialogs. A click is forwarded
 * to onCancel, so every path ends in one activity.onRefresh, and the many subclasses only rename
 * it.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * A button of the VIP parking order's "booking success" dialog, shown when an order costs nothing, or the dialog
 * cancelled: the order is booked, so its detail reloads.
 */
public class ZeroAmountPositiveListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    /**
     * Held strongly, so the activity stays reachable for as long as the dialog keeps this
     * listener.
     */
    private final OrderDetailActivity activity;

    public ZeroAmountPositiveListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Routing a button press through onCancel means a button, a back press or an outside tap
        // all lead to the same single reload.
        onCancel(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onRefresh();
    }
}
