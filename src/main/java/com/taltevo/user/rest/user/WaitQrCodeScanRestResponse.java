/*
 * Wraps a WaitQrCodeScanResponse as the payload of a RestResponseBase reply, whose confirmLogonId
 * feeds the QR confirmation.
 */
package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.WaitQrCodeScanResponse;

public class WaitQrCodeScanRestResponse extends RestResponseBase {
    private WaitQrCodeScanResponse response;

    public WaitQrCodeScanResponse getResponse() {
        return response;
    }

    public void setResponse(WaitQrCodeScanResponse response) {
        this.response = response;
    }
}
