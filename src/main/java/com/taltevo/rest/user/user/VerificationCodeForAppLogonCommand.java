/*
 * Request body for a log-on by a phone's code. It holds the device, scene, namespace, phone with
 * its region code, the code itself, a push identifier and, where needed, a password. Every field
 * is nullable and set on its own, and the class does no checks.
 */
package com.taltevo.rest.user.user;

/**
 * Logs on by a phone's verification code (and its password, where the namespace wants both).
 */
public class VerificationCodeForAppLogonCommand {
    private String deviceIdentifier;
    /**
     * Scene type kept as free text; the class defines no list of allowed values.
     */
    private String logonSceneType;
    private Integer namespaceId;
    private String phone;
    private Integer regionCode;
    private String verificationCode;
    /**
     * Passed through untouched; WxAuthCallBackCommand carries a field of the same name.
     */
    private String pusherIdentify;
    /**
     * Spelled passWord, so its accessors are getPassWord and setPassWord, unlike LogonCommand's
     * getPassword. Code shared between the two commands cannot use one accessor name. It is only
     * needed where DoubleCheckSettingResponse.status reports that code and password are required
     * together.
     */
    private String passWord;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getLogonSceneType() {
        return logonSceneType;
    }

    public void setLogonSceneType(String logonSceneType) {
        this.logonSceneType = logonSceneType;
    }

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

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
