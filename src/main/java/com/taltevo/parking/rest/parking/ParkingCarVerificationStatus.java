/*
 * Maps the byte review codes of ParkingCarVerificationDTO.status to constants, numbered 0 to 3 in
 * review order.
 */
package com.taltevo.parking.rest.parking;

/**
 * Where a vehicle's credentials stand: not given, under review, accepted or refused.
 */
public enum ParkingCarVerificationStatus {
    UN_AUTHORIZED((byte) 0), AUDITING((byte) 1), SUCCEED((byte) 2), FAILED((byte) 3);

    private final byte code;

    ParkingCarVerificationStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Uses a linear scan: fromCode((byte) 2) returns SUCCEED, while null or any code outside 0 to
     * 3 returns null rather than throwing.
     */
    public static ParkingCarVerificationStatus fromCode(Byte code) {
        for (ParkingCarVerificationStatus status : values()) {
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
