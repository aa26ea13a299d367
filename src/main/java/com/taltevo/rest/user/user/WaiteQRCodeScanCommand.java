/*
 * Names the QR-code log-on to wait on; the answer's confirmLogonId then goes into
 * QrCodeLogonUserInfoCommand.
 */
package com.taltevo.rest.user.user;

/**
 * Waits until the QR code of a log-on on another device has been scanned.
 */
public class WaiteQRCodeScanCommand {
    private String qrCodeLogonId;

    public String getQrCodeLogonId() {
        return qrCodeLogonId;
    }

    public void setQrCodeLogonId(String qrCodeLogonId) {
        this.qrCodeLogonId = qrCodeLogonId;
    }
}
