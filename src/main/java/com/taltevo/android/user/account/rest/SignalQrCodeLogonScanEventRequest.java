/*
 * Posts a QrCodeLogonUserInfoCommand to /user/signalQrCodeLogonScanEvent.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.QrCodeLogonUserInfoCommand;

/**
 * Confirms (flag 1) or cancels (flag 0) a log-on by QR code on another device.
 */
public class SignalQrCodeLogonScanEventRequest extends RestRequestBase {

    public SignalQrCodeLogonScanEventRequest(Context context, QrCodeLogonUserInfoCommand command) {
        super(context, command);
        setApi("/user/signalQrCodeLogonScanEvent");
    }

    /**
     * Reads the flag back from the command, so the handler of the answer can tell a confirm from a
     * cancel without keeping its own copy.
     */
    public Byte getConfirmLogonFlag() {
        return ((QrCodeLogonUserInfoCommand) getCommand()).getConfirmLogonFlag();
    }
}
