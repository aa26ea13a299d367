/*
 * Maps the Byte flags 0 and 1 to FALSE and TRUE, and each constant back to its code.
 */
package com.taltevo.rest.common;

public enum TrueOrFalseFlag {
    FALSE((byte) 0), TRUE((byte) 1);

    private Byte code;

    TrueOrFalseFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Calls equals on the stored code, so fromCode((byte) 1) gives TRUE, while null or 2 gives
     * null without throwing.
     */
    public static TrueOrFalseFlag fromCode(Byte code) {
        for (TrueOrFalseFlag flag : values()) {
            if (flag.code.equals(code)) {
                return flag;
            }
        }
        return null;
    }
}
