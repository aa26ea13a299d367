/*
 * Only blue is defined, so code 1 is the sole plate-colour value this enum names.
 */
package com.taltevo.parking.rest.parking;

/**
 * The colour of a number plate, which tells plates with the same number apart.
 */
public enum ParkingPlateColor {
    BLUE((byte) 1);

    private final byte code;

    ParkingPlateColor(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
