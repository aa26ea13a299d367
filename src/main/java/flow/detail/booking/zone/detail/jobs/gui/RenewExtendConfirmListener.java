/*
 * Dialog click listener that keeps the quoted extension, new end time and amount from when the
 * dialog was built, and sends them with the current rental bill id to
 * requestHandler.renewRentalOrder.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

import java.math.BigDecimal;

/**
 * The confirm button of the dialog showing what extending a VIP parking order costs: extends it by the units, up
 * to the new end, for the amount shown.
 */
public class RenewExtendConfirmListener implements DialogInterface.OnClickListener {
    private final OrderDetailActivity activity;
    /**
     * The three quoted values are captured at construction, so the request sends what the dialog
     * showed even if the activity later holds a different quote.
     */
    private final Double cellCount;
    private final Long endTime;
    private final BigDecimal totalAmount;

    public RenewExtendConfirmListener(OrderDetailActivity activity, Double cellCount, Long endTime, BigDecimal totalAmount) {
        this.activity = activity;
        this.cellCount = cellCount;
        this.endTime = endTime;
        this.totalAmount = totalAmount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The rental bill id, by contrast, is read from activity.order at click time, and which
        // button was pressed is ignored.
        activity.requestHandler.renewRentalOrder(activity.order.getRentalBillId(), cellCount, endTime, totalAmount);
    }
}
