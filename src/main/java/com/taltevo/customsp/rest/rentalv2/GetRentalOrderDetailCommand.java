/*
 * Write-only command naming one order, null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Gets the detail of one reservation order.
 */
public class GetRentalOrderDetailCommand {
    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
