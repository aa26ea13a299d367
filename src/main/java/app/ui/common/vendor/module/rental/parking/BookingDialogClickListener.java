/*
 * onClick defers to onCancel, so the button and a cancel take one path: start OrderDetailActivity
 * with the rental bill id, then finish the activity.
 */
package app.ui.common.vendor.module.rental.parking;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * Closes a VIP parking booking whose order is made (the success dialog's button, or the dialog cancelled): opens
 * the order's detail, where it can be seen or paid, and leaves the booking screen.
 */
public class BookingDialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final OrderConfirmActivity activity;

    public BookingDialogClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onCancel(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // rentalBill is read at click time, so the activity must have it set before the dialog can
        // be closed.
        OrderDetailActivity.actionActivity(activity, activity.rentalBill.getRentalBillId());
        // Finishing after the detail is started means going back from the detail does not return
        // to the booking screen.
        activity.finish();
    }
}
