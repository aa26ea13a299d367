/*
 * Sends the same GetRentalBillPayInfoCommand type as the first version but calls the V2 endpoint
 * and reads a PreOrderDTO through RentalGetRentalBillPayInfoV2RestResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;

/**
 * Gets a bill's pre-order for the pay SDK.
 */
public class GetRentalBillPayInfoV2Request extends RestRequestBase {

    public GetRentalBillPayInfoV2Request(Context context, GetRentalBillPayInfoCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/getRentalBillPayInfoV2");
        setResponseClazz(RentalGetRentalBillPayInfoV2RestResponse.class);
    }
}
