/*
 * Carries the pre-order returned by the second renewal call. The field has no setter, so it is
 * only filled reflectively.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.PreOrderDTO;

public class RentalRenewRentalOrderV2RestResponse extends RestResponseBase {
    private PreOrderDTO response;

    public PreOrderDTO getResponse() {
        return response;
    }
}
