/*
 * Maps each state to a byte code from 1 to 5.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Whether a time unit of a resource can be booked: open, booked (closed), closed by hand, too early or too late.
 */
public enum SiteRuleStatus {
    OPEN((byte) 1), CLOSE((byte) 2), MANUAL_CLOSE((byte) 3), EARLY((byte) 4), LATE((byte) 5);

    private final byte code;

    SiteRuleStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Returns null for null and for unmatched codes such as 0; the null check inside the loop
     * keeps a null Byte from being unboxed, and 3 gives MANUAL_CLOSE.
     */
    public static SiteRuleStatus fromCode(Byte code) {
        for (SiteRuleStatus status : values()) {
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
