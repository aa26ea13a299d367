/*
 * Stand-in for the app's pay SDK, which takes payments through outside pay services that can't be had here. It
 * takes no money: each payment ends, on the main thread, with a PaymentNotifyEvent on EventBus saying it failed
 * (status -1, unpaid), unless a test has set the next payment's status with setNextStatus.
 */
package com.taltevo.android.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.taltevo.rest.order.PreOrderDTO;

import org.greenrobot.eventbus.EventBus;

public class ZlPayManager {
    private static final int UNPAID = -1;
    private static final ZlPayManager INSTANCE = new ZlPayManager();

    private int nextStatus = UNPAID;

    public static ZlPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, ZlPayOrderInfoDTO order) {
        end(order.orderNo);
    }

    public void pay(Activity activity, PreOrderDTO order) {
        end(String.valueOf(order.getOrderId()));
    }

    /** Sets how the next payment ends (0 paid, -1 failed, -2 cancelled); later ones end unpaid again. */
    public void setNextStatus(int status) {
        nextStatus = status;
    }

    private void end(String orderNo) {
        int status = nextStatus;
        nextStatus = UNPAID;
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new PaymentNotifyEvent(status, orderNo)));
    }
}
