/*
 * Maps the byte card-state codes to constants; the codes start at 1, so 0 matches no constant.
 */
package com.taltevo.parking.rest.parking;

/**
 * The state of a parking card: in force, expired, or expired but still open to a renewal.
 */
public enum ParkingCardStatus {
    NORMAL((byte) 1), EXPIRED((byte) 2), SUPPORT_EXPIRED_RECHARGE((byte) 3);

    private final byte code;

    ParkingCardStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Returns the constant whose code equals the argument, e.g. 3 gives SUPPORT_EXPIRED_RECHARGE;
     * null, 0 or any other unknown code gives null.
     */
    public static ParkingCardStatus fromCode(Byte code) {
        for (ParkingCardStatus status : values()) {
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
