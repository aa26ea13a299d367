/*
 * Read-only: just the order id, as a boxed Long.
 */
package com.taltevo.rest.order;

/**
 * An order prepared by the server for the pay SDK.
 */
public class PreOrderDTO {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }
}
