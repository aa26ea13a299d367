/*
 * Write-only command naming the lock and the order; both stay null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Raises or lowers the lock of an order's parking space.
 */
public class ParkingSpaceLockCommand {
    private Long lockId;
    private Long orderId;

    public void setLockId(Long lockId) {
        this.lockId = lockId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
