/*
 * Request body that hands a WeChat authorisation code to the server, together with the namespace,
 * app id, device and push identifier, each set on its own.
 */
package com.taltevo.rest.user.user;

/**
 * Hands the server the code of a WeChat authorisation.
 */
public class WxAuthCallBackCommand {
    /**
     * The authorisation code as it was received, passed on unchanged.
     */
    private String code;
    private Integer namespaceId;
    /**
     * App id as free text, null until set.
     */
    private String appId;
    private String deviceIdentifier;
    /**
     * Same field name as VerificationCodeForAppLogonCommand.pusherIdentify.
     */
    private String pusherIdentify;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }
}
