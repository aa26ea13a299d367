/*
 * Gives each kind a byte code starting at 1; there is no lookup from a code back to a constant.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The kinds of rental resource with screens of their own.
 */
public enum RentalV2ResourceType {
    GROUP_VISIT((byte) 1), VIP_PARKING((byte) 2);

    private final byte code;

    RentalV2ResourceType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
