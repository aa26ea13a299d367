/*
 * Inherits everything from ZeroAmountPositiveListener: a button press goes through onCancel, which
 * calls activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The cancel button of the dialog for a free order paid through the first pay API. The order's detail reloads.
 */
public class PayNowNegativeListener extends ZeroAmountPositiveListener {

    public PayNowNegativeListener(OrderDetailActivity activity) {
        super(activity);
    }
}
