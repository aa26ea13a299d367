/*
 * Request body for an account log-on: a plain bean of seven fields, all of them nullable and set
 * on their own, with no checks in the class. Boxed numbers and flags stay null until set, so a
 * sender must fill each one the server needs. The field userIdentifier is read together with
 * ldapLogonFlag, and regionCode goes with a phone identifier.
 */
package com.taltevo.rest.user.user;

/**
 * Logs on by account (phone or LDAP user name) and password, with the admin's verification code where the server asks for it.
 */
public class LogonCommand {
    private String userIdentifier;
    /**
     * Held as a plain String for as long as the command object lives, since a Java String cannot
     * be wiped in place.
     */
    private String password;
    /**
     * A boxed byte, so null is distinct from any flag code and a sender has to set it explicitly.
     */
    private Byte ldapLogonFlag;
    private String deviceIdentifier;
    private Integer namespaceId;
    private Integer regionCode;
    /**
     * Stays null for a log-on where the server does not ask for a code.
     */
    private String verificationCode;

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Byte getLdapLogonFlag() {
        return ldapLogonFlag;
    }

    public void setLdapLogonFlag(Byte ldapLogonFlag) {
        this.ldapLogonFlag = ldapLogonFlag;
    }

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
}
