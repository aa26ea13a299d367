/*
 * Sets values through setters only; paymentType takes a CodePaymentDTO's getPaymentType() value,
 * for example 2 to make the way of type 2 the first.
 */
package com.taltevo.rest.promotion.paymentcode;

/**
 * Makes one of the user's ways to pay (its type) the one tried first.
 */
public class SetUserPrimaryPaymentCommand {
    private Integer namespaceId;
    private Integer paymentType;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }
}
