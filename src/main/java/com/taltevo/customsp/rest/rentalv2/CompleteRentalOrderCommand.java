/*
 * Write-only command naming the bill whose use ends; the id is null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Ends the use of a bill.
 */
public class CompleteRentalOrderCommand {
    private Long rentalBillId;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }
}
