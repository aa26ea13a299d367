/*
 * Wraps the punch address list answer: the base response fields plus a
 * ListPunchSupportiveAddressCommandResponse, which this class only reads and which is null unless
 * filled in.
 */
package com.taltevo.android.rest.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class PunchListPunchSupportiveAddressRestResponse extends RestResponseBase {
    private ListPunchSupportiveAddressCommandResponse response;

    public ListPunchSupportiveAddressCommandResponse getResponse() {
        return response;
    }
}
