/*
 * A subclass that only passes the activity up. Its button opens the detail of the unpaid order and
 * then finishes the booking activity.
 */
package app.ui.common.vendor.module.rental.parking;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;

/**
 * The button of the dialog telling that the booking's payment was cancelled: the order stays to be paid. It closes the booking the same way.
 */
public class CancelledPaymentClickListener extends BookingDialogClickListener {

    public CancelledPaymentClickListener(OrderConfirmActivity activity) {
        super(activity);
    }
}
