/*
 * Read-only summary of an order in a list, with fields that may be null.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;

/**
 * A reservation order in a list of orders.
 */
public class RentalBriefOrderDTO {
    private String customObject;
    private Byte status;
    /**
     * Held as BigDecimal, so compare amounts with compareTo, not equals.
     */
    private BigDecimal totalAmount;
    private Long createTime;

    public String getCustomObject() {
        return customObject;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
