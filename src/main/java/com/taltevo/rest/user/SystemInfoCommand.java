/*
 * A mutable holder of three values, each with a getter and a setter: deviceIdentifier and
 * pusherIdentify as Strings and the namespace as an Integer. All are nullable, so a value never
 * set stays null rather than becoming an empty string.
 */
package com.taltevo.rest.user;

/**
 * Reports the device and asks for the user's system information.
 */
public class SystemInfoCommand {
    private String deviceIdentifier;
    private Integer namespaceId;
    private String pusherIdentify;

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }
}
