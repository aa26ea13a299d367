/*
 * Write-only renewal command; all four fields stay null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/**
 * Extends a bill's use by some units up to a new end, for an amount.
 */
public class RenewRentalOrderCommand {
    private Long rentalBillId;
    /**
     * Usually copied, along with endTime and amount, from a GetRenewRentalOrderInfoResponse.
     */
    private Double cellCount;
    private Long endTime;
    private BigDecimal amount;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setCellCount(Double cellCount) {
        this.cellCount = cellCount;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
