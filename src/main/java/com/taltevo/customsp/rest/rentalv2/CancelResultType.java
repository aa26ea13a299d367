/*
 * Maps the three cancellation outcomes to byte codes 0, 1 and 2.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The result of cancelling a bill: cancelled, failed, or already cancelled.
 */
public enum CancelResultType {
    SUCCESS((byte) 0), FAIL((byte) 1), CANCELLED((byte) 2);

    private final byte code;

    CancelResultType(byte code) {
        this.code = code;
    }

    /**
     * Because the parameter is a primitive byte, passing a null Byte throws while unboxing, before
     * the search begins. An unknown code such as 3 returns null.
     */
    public static CancelResultType fromCode(byte code) {
        for (CancelResultType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
