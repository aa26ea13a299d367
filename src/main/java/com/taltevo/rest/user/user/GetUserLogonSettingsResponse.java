/*
 * Payload of GetUserLogonSettingsRestResponse, the reply type that GetUserLogonSettingsRequest
 * registers for /user/getUserLogonSettings. Its four fields are independent, each null until set,
 * with plain accessors.
 */
package com.taltevo.rest.user.user;

/**
 * The log-on methods the namespace offers (TrueOrFalseFlag codes) and the LDAP log-on's notice.
 */
public class GetUserLogonSettingsResponse {
    /**
     * The three flag fields are boxed bytes, so a missing value is null and not the same as a
     * false code.
     */
    private Byte showLdapLogonFlag;
    private Byte passwordLogonFlag;
    private Byte verifycodeLogonFlag;
    /**
     * Free text rather than a flag code, held as given and null until set.
     */
    private String ldapLogonNotice;

    public Byte getShowLdapLogonFlag() {
        return showLdapLogonFlag;
    }

    public void setShowLdapLogonFlag(Byte showLdapLogonFlag) {
        this.showLdapLogonFlag = showLdapLogonFlag;
    }

    public Byte getPasswordLogonFlag() {
        return passwordLogonFlag;
    }

    public void setPasswordLogonFlag(Byte passwordLogonFlag) {
        this.passwordLogonFlag = passwordLogonFlag;
    }

    public Byte getVerifycodeLogonFlag() {
        return verifycodeLogonFlag;
    }

    public void setVerifycodeLogonFlag(Byte verifycodeLogonFlag) {
        this.verifycodeLogonFlag = verifycodeLogonFlag;
    }

    public String getLdapLogonNotice() {
        return ldapLogonNotice;
    }

    public void setLdapLogonNotice(String ldapLogonNotice) {
        this.ldapLogonNotice = ldapLogonNotice;
    }
}
