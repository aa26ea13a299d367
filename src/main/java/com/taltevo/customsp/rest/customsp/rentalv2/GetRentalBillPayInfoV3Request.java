/*
 * Sends the same GetRentalBillPayInfoCommand type to the V3 endpoint and reads an
 * AddRentalBillItemV3Response through RentalGetRentalBillPayInfoV3RestResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;

/**
 * Gets the address of a bill's pay page.
 */
public class GetRentalBillPayInfoV3Request extends RestRequestBase {

    public GetRentalBillPayInfoV3Request(Context context, GetRentalBillPayInfoCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getRentalBillPayInfoV3");
        setResponseClazz(RentalGetRentalBillPayInfoV3RestResponse.class);
    }
}
