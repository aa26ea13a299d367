/*
 * Sends an AddRentalOrderUsingInfoCommand and reads an AddRentalOrderUsingInfoResponse.
 * AddRentalOrderUsingInfoV2Request takes the same command type but calls the V2 endpoint and reads
 * a different answer type.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoCommand;

/**
 * Books a bill with its use information; answers the order to pay through the pay SDK.
 */
public class AddRentalOrderUsingInfoRequest extends RestRequestBase {

    public AddRentalOrderUsingInfoRequest(Context context, AddRentalOrderUsingInfoCommand command) {
        super(context, command);
        setApi("/customsp/rentalv2/addRentalOrderUsingInfo");
        setResponseClazz(RentalAddRentalOrderUsingInfoRestResponse.class);
    }
}
