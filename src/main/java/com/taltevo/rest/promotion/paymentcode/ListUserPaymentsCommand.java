/*
 * Carries only the namespace through a setter; no user id is part of it.
 */
package com.taltevo.rest.promotion.paymentcode;

/**
 * Lists the ways the user pays with the payment code, in the app's namespace.
 */
public class ListUserPaymentsCommand {
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
