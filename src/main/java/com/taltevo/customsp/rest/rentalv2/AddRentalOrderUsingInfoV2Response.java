/*
 * Read-only wrapper around the pre-order returned by the second version of the use information
 * call.
 */
package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.order.PreOrderDTO;

/**
 * The answer to a booking's use information: the pre-order to pay.
 */
public class AddRentalOrderUsingInfoV2Response {
    private PreOrderDTO preOrderDTO;

    public PreOrderDTO getPreOrderDTO() {
        return preOrderDTO;
    }
}
