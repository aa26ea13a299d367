/*
 * Maps each bill state to a byte code from 0 to 10.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The status of a reservation bill: to be used, to be paid, cancelled, completed, owing, refunding, refunded, approving, in use.
 */
public enum SiteBillStatus {
    SUCCESS((byte) 0), PAYINGFINAL((byte) 1), FAIL((byte) 2), OVERTIME((byte) 3), COMPLETE((byte) 4), OWING_FEE((byte) 5), REFUNDING((byte) 6), REFUNDED((byte) 7), APPROVING((byte) 8), ON_ACCOUNT_APPROVING((byte) 9), IN_USING((byte) 10);

    private final byte code;

    SiteBillStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * The null check sits inside the loop, so a null code passes through every iteration and
     * returns null instead of throwing. Otherwise the Byte is unboxed for the comparison, so 10
     * gives IN_USING and 11 gives null.
     */
    public static SiteBillStatus fromCode(Byte code) {
        for (SiteBillStatus value : values()) {
            if (code != null && value.code == code) {
                return value;
            }
        }
        return null;
    }
}
