/*
 * Posts a WaiteQRCodeScanCommand to /user/signalQrCodeScanEvent and parses the answer as
 * WaitQrCodeScanRestResponse. Unlike the log-on requests, it logs no one on itself and leaves the
 * answer to its handler.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.WaiteQRCodeScanCommand;
import com.taltevo.user.rest.user.WaitQrCodeScanRestResponse;

/**
 * Waits until the QR code of a log-on on another device has been scanned; the answer names the scanned log-on.
 */
public class SignalQrCodeScanEventRequest extends RestRequestBase {

    public SignalQrCodeScanEventRequest(Context context, WaiteQRCodeScanCommand command) {
        super(context, command);
        setApi("/user/signalQrCodeScanEvent");
        setResponseClazz(WaitQrCodeScanRestResponse.class);
    }
}
