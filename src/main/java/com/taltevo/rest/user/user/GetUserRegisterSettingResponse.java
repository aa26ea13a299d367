/*
 * Payload of GetUserRegisterSettingRestResponse: one boxed flag byte and two strings, each null
 * until it is set on its own.
 */
package com.taltevo.rest.user.user;

/**
 * Whether signing up is refused, and the rule and notice of a new password.
 */
public class GetUserRegisterSettingResponse {
    private Byte registNotAllowedFlag;
    /**
     * Kept as uncompiled text, so a syntax error in the expression surfaces only where some caller
     * compiles it, not in this bean.
     */
    private String passwordRegex;
    private String passwordNoticeMsg;

    public Byte getRegistNotAllowedFlag() {
        return registNotAllowedFlag;
    }

    public void setRegistNotAllowedFlag(Byte registNotAllowedFlag) {
        this.registNotAllowedFlag = registNotAllowedFlag;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }

    public void setPasswordRegex(String passwordRegex) {
        this.passwordRegex = passwordRegex;
    }

    public String getPasswordNoticeMsg() {
        return passwordNoticeMsg;
    }

    public void setPasswordNoticeMsg(String passwordNoticeMsg) {
        this.passwordNoticeMsg = passwordNoticeMsg;
    }
}
