/*
 * Defines only the supported code, so a lot flag equal to SUPPORT.getCode() means supported and
 * any other value does not; there is no fromCode lookup.
 */
package com.taltevo.parking.rest.parking;

/**
 * A parking lot's setting for a service (monthly cards, their recharge): the code of a supported one.
 */
public enum ParkingConfigFlag {
    SUPPORT((byte) 1);

    private final byte code;

    ParkingConfigFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
