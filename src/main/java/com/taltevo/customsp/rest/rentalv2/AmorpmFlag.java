/*
 * Maps the three day parts to byte codes 0, 1 and 2, and decodes a code back.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The part of a day a half-day reservation covers: forenoon, afternoon or night.
 */
public enum AmorpmFlag {
    AM((byte) 0), PM((byte) 1), NIGHT((byte) 2);

    private final byte code;

    AmorpmFlag(byte code) {
        this.code = code;
    }

    /**
     * Searches the three values in order, so fromCode((byte) 1) gives PM, while both
     * fromCode((byte) 5) and fromCode(null) give null.
     */
    public static AmorpmFlag fromCode(Byte code) {
        for (AmorpmFlag flag : values()) {
            // The null check comes before the comparison because comparing a null Byte with a byte
            // would unbox it and throw.
            if (code != null && flag.code == code) {
                return flag;
            }
        }
        return null;
    }
}
