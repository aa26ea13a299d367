/*
 * A plain subclass of BookingDialogClickListener that only passes the activity up. A cancel opens
 * the order detail and then finishes.
 */
package app.ui.common.vendor.module.rental.parking;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;

/**
 * The success dialog of a booking made through the second pay API, cancelled. It closes the booking the same way.
 */
public class BookingDialogV2CancelListener extends BookingDialogClickListener {

    public BookingDialogV2CancelListener(OrderConfirmActivity activity) {
        super(activity);
    }
}
