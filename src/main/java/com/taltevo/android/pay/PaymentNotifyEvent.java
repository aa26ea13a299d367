/*
 * Carries the outcome of one payment, its status code and order number, as an immutable event;
 * both are set in the constructor and only read afterwards.
 */
package com.taltevo.android.pay;

/**
 * Posted on EventBus when a payment through the pay SDK ends: status 0 paid, -1 failed, -2 cancelled by the user.
 */
public class PaymentNotifyEvent {
    private final int status;
    private final String orderNo;

    public PaymentNotifyEvent(int status, String orderNo) {
        this.status = status;
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
