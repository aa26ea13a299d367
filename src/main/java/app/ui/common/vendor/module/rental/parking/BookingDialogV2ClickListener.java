/*
 * Inherits everything from BookingDialogClickListener. Its button opens the order detail with the
 * rental bill id and then finishes the activity.
 */
package app.ui.common.vendor.module.rental.parking;

import com.taltevo.android.vendor.module.rental.vipparking.OrderConfirmActivity;

/**
 * The success dialog's button of a booking made through the second pay API. It closes the booking the same way.
 */
public class BookingDialogV2ClickListener extends BookingDialogClickListener {

    public BookingDialogV2ClickListener(OrderConfirmActivity activity) {
        super(activity);
    }
}
