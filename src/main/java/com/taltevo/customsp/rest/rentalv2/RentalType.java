/*
 * Ties each rental unit to a fixed byte code; the codes are not in declaration order, since MONTH
 * is 3 and WEEK is 4.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The unit a resource is rented by.
 */
public enum RentalType {
    HOUR((byte) 0), HALFDAY((byte) 1), DAY((byte) 2), MONTH((byte) 3), WEEK((byte) 4);

    private final byte code;

    RentalType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Scans values() in order and returns the first match, or null if none matches: 2 gives DAY
     * and 5 gives null. The parameter is a primitive byte, so a null Byte argument throws when
     * unboxed.
     */
    public static RentalType fromCode(byte code) {
        for (RentalType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
