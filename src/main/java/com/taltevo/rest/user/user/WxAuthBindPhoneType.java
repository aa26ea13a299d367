/*
 * Maps the two bind states to byte codes 0 and 1 and back, which is how
 * CheckWxAuthIsBindPhoneResponse.bindType is read.
 */
package com.taltevo.rest.user.user;

/**
 * Whether a WeChat account is bound to a phone (a user).
 */
public enum WxAuthBindPhoneType {
    UNBIND((byte) 0), BIND((byte) 1);

    private final byte code;

    WxAuthBindPhoneType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Scans both constants in turn. A null input, or an unknown code such as 2, returns null and
     * never throws.
     */
    public static WxAuthBindPhoneType fromCode(Byte code) {
        for (WxAuthBindPhoneType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
