/*
 * Inherits everything from ZeroAmountPositiveListener: a button press goes through onCancel, which
 * calls activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The cancel button of the dialog for a free order paid through the second pay API. The order's detail reloads.
 */
public class PayV2NegativeListener extends ZeroAmountPositiveListener {

    public PayV2NegativeListener(OrderDetailActivity activity) {
        super(activity);
    }
}
