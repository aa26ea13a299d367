/*
 * Binds the command to the punch address listing API; the answer is read as
 * PunchListPunchSupportiveAddressRestResponse, whose getResponse() then holds the
 * ListPunchSupportiveAddressCommandResponse.
 */
package com.taltevo.android.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;

/**
 * Asks where the user may punch the clock.
 */
public class ListPunchSupportiveAddressRequest extends RestRequestBase {

    public ListPunchSupportiveAddressRequest(Context context, ListPunchSupportiveAddressCommand command) {
        super(context, command);
        setApi("/techpark/punch/listPunchSupportiveAddress");
        setResponseClazz(PunchListPunchSupportiveAddressRestResponse.class);
    }
}
