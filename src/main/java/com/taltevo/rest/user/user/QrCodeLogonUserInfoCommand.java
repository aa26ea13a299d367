/*
 * Request body for answering a QR-code log-on. It names the waiting log-on, the scanning user and
 * the choice to confirm or cancel, with a verification code where one is needed.
 */
package com.taltevo.rest.user.user;

/**
 * Confirms (flag 1) or cancels (flag 0) a log-on by QR code on another device, as the user that scanned it.
 */
public class QrCodeLogonUserInfoCommand {
    /**
     * The id that WaitQrCodeScanResponse.confirmLogonId returns, which this confirmation names.
     */
    private String confirmLogonId;
    private Long userId;
    /**
     * Boxed byte: 1 confirms and 0 cancels, and null means no choice was set.
     */
    private Byte confirmLogonFlag;
    private String verificationCode;

    public String getConfirmLogonId() {
        return confirmLogonId;
    }

    public void setConfirmLogonId(String confirmLogonId) {
        this.confirmLogonId = confirmLogonId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Byte getConfirmLogonFlag() {
        return confirmLogonFlag;
    }

    public void setConfirmLogonFlag(Byte confirmLogonFlag) {
        this.confirmLogonFlag = confirmLogonFlag;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
