/*
 * Sends a GetRentalBillPayInfoCommand and reads a CommonOrderDTO. The V2 and V3 requests send the
 * same command type to other endpoints and read other answer types.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;

/**
 * Gets a bill's order for the pay SDK.
 */
public class GetRentalBillPayInfoRequest extends RestRequestBase {

    public GetRentalBillPayInfoRequest(Context context, GetRentalBillPayInfoCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getRentalBillPayInfo");
        setResponseClazz(RentalGetRentalBillPayInfoRestResponse.class);
    }
}
