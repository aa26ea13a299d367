/*
 * Maps the two invoice states to byte codes and decodes a code back.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Whether a bill has been invoiced.
 */
public enum InvoiceFlag {
    /**
     * The codes run against intuition: 0 means INVOICED and 1 means NOT_INVOICED.
     */
    INVOICED((byte) 0), NOT_INVOICED((byte) 1);

    private final byte code;

    InvoiceFlag(byte code) {
        this.code = code;
    }

    /**
     * A null code or any code other than 0 and 1 returns null; the null check comes first so that
     * the comparison never unboxes a null Byte.
     */
    public static InvoiceFlag fromCode(Byte code) {
        for (InvoiceFlag value : values()) {
            if (code != null && value.code == code) {
                return value;
            }
        }
        return null;
    }
}
