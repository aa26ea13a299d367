/*
 * Carries the payload of the reservation order detail call, read-only: the field has no setter, so
 * only reflective code can fill it.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

public class RentalGetRentalOrderDetailRestResponse extends RestResponseBase {
    private RentalOrderDTO response;

    public RentalOrderDTO getResponse() {
        return response;
    }
}
