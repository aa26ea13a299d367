/*
 * Holds the answer to a WeChat bind check as two boxed fields, each null until its setter runs.
 */
package com.taltevo.rest.user.user;

/**
 * Whether the WeChat account that authorised the app is bound to a phone (a user), and that user's id.
 */
public class CheckWxAuthIsBindPhoneResponse {
    /**
     * A WxAuthBindPhoneType code: WxAuthBindPhoneType.fromCode maps 0 to UNBIND, 1 to BIND, and
     * anything else to null.
     */
    private Byte bindType;
    private Long uid;

    public Byte getBindType() {
        return bindType;
    }

    public void setBindType(Byte bindType) {
        this.bindType = bindType;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
