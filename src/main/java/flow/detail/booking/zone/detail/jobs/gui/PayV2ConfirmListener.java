/*
 * Adds nothing to ZeroAmountPositiveListener, so a click or a cancel both end in a single
 * activity.onRefresh.
 */
package flow.detail.booking.zone.detail.jobs.gui;

import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;

/**
 * The confirm button of the dialog for a free order paid through the second pay API. The order's detail reloads.
 */
public class PayV2ConfirmListener extends ZeroAmountPositiveListener {

    public PayV2ConfirmListener(OrderDetailActivity activity) {
        super(activity);
    }
}
