/*
 * Write-only command naming the order whose cancel tip is wanted.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Gets the tip shown before an order is cancelled.
 */
public class GetCancelOrderTipCommand {
    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
