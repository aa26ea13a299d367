/*
 * Write-only command with one order id, null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Cancels a reservation order.
 */
public class CancelRentalBillCommand {
    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
