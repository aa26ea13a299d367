/*
 * Maps the byte lock codes carried by ParkingCarLockInfoDTO to enum constants, and constants back
 * to codes.
 */
package com.taltevo.parking.rest.parking;

/**
 * Whether a car in a parking lot is locked (it can't leave) or unlocked.
 */
public enum ParkingCarLockStatus {
    UNLOCK((byte) 0), LOCK((byte) 1);

    private final byte code;

    ParkingCarLockStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Scans the constants for a matching code, so fromCode((byte) 1) gives LOCK, while null or an
     * unmatched code such as 2 gives null. The null test comes first so that unboxing code for the
     * comparison cannot throw.
     */
    public static ParkingCarLockStatus fromCode(Byte code) {
        for (ParkingCarLockStatus status : values()) {
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
