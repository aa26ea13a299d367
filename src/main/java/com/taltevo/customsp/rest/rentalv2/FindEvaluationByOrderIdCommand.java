/*
 * Command naming one order, which can be both set and read back.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Finds the evaluation of one reservation order.
 */
public class FindEvaluationByOrderIdCommand {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
