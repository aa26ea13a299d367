/*
 * Request body for sending a log-on code; it holds the namespace, the phone and the phone's region
 * code.
 */
package com.taltevo.rest.user.user;

/**
 * Sends a log-on verification code to a phone.
 */
public class SendCodeForLogonCommand {
    private Integer namespaceId;
    private String phone;
    /**
     * Boxed region code that goes with phone, null until set.
     */
    private Integer regionCode;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }
}
