/*
 * Read-only wrapper around the common order returned after the use information is added.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.order.CommonOrderDTO;

/**
 * The answer to a booking's use information: the order to pay.
 */
public class AddRentalOrderUsingInfoResponse {
    private CommonOrderDTO orderDTO;

    public CommonOrderDTO getOrderDTO() {
        return orderDTO;
    }
}
