/*
 * Returned inside WaitQrCodeScanRestResponse; its confirmLogonId is the value that
 * QrCodeLogonUserInfoCommand.confirmLogonId takes next.
 */
package com.taltevo.rest.user.user;

/**
 * The scanned log-on: its id, which the confirmation names.
 */
public class WaitQrCodeScanResponse {
    private String confirmLogonId;

    public String getConfirmLogonId() {
        return confirmLogonId;
    }

    public void setConfirmLogonId(String confirmLogonId) {
        this.confirmLogonId = confirmLogonId;
    }
}
