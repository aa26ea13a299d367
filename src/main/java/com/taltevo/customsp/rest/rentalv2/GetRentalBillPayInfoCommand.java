/*
 * Write-only command naming one bill, null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Gets what paying a bill takes.
 */
public class GetRentalBillPayInfoCommand {
    private Long rentalBillId;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }
}
