/*
 * Wraps the CommonOrderDTO that GetRentalBillPayInfoRequest reads back for the pay SDK.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

public class RentalGetRentalBillPayInfoRestResponse extends RestResponseBase {
    private CommonOrderDTO response;

    public CommonOrderDTO getResponse() {
        return response;
    }
}
