/*
 * Read-only quote for a renewal. Its endTime, amount and cellCount have the same names and types
 * as the fields that RenewRentalOrderCommand takes.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/**
 * What extending an order's use costs: its new end, its amount and the units it adds.
 */
public class GetRenewRentalOrderInfoResponse {
    private Long endTime;
    private BigDecimal amount;
    /**
     * A Double, so a renewal may add part of a unit.
     */
    private Double cellCount;

    public Long getEndTime() {
        return endTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Double getCellCount() {
        return cellCount;
    }
}
