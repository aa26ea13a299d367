/*
 * Picker listener that turns the chosen row into a number of hours and asks the activity's
 * requestHandler for the renewal quote of the current rental bill.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The picked extension of a VIP parking order's use time: the picker's values are half hours from 0.5 up, so the
 * n-th asks what extending by n half hours costs.
 */
public class ExtendTimePickListener implements PickerView.OnPositiveClickListener {
    private final OrderDetailActivity activity;

    public ExtendTimePickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(int position) {
        // position is zero-based, hence the +1: position 0 asks for 0.5 hours, and position 3 asks
        // for (3+1)*0.5 = 2.0 hours.
        activity.requestHandler.getRenewRentalOrderInfo(activity.order.getRentalBillId(), (position + 1) * 0.5);
    }
}
