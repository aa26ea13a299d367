/*
 * Read-only; paymentType is the Integer that SetUserPrimaryPaymentCommand takes to choose the way
 * tried first, beside the name and the Byte primaryFlag.
 */
package com.taltevo.rest.promotion.paymentcode;

/**
 * A way the user pays with the payment code: its type, its name and whether it is tried first (primaryFlag, a TrueOrFalseFlag code).
 */
public class CodePaymentDTO {
    private Integer paymentType;
    private String paymentName;
    private Byte primaryFlag;

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public Byte getPrimaryFlag() {
        return primaryFlag;
    }
}
