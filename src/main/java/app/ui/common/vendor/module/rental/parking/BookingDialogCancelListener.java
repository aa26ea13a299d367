/*
 * Adds nothing to BookingDialogClickListener and only passes the activity up. So a cancel ends in
 * the same order detail and finish.
 */
package app.ui.common.vendor.module.rental.parking;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;

/**
 * The success dialog of a booking, cancelled. It closes the booking the same way.
 */
public class BookingDialogCancelListener extends BookingDialogClickListener {

    public BookingDialogCancelListener(OrderConfirmActivity activity) {
        super(activity);
    }
}
