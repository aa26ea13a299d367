/*
 * Stores its code as a boxed Byte, so getCode() returns an object; no method here turns a code
 * back into a constant.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Where a reservation order's evaluation stands.
 */
public enum UserEvaluationStatusEnum {
    WAITING_EVALUATE((byte) 0), EVALUATED((byte) 1);

    private final Byte code;

    UserEvaluationStatusEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
