/*
 * Holds only FINISH, code 3; getCode gives the byte to compare with
 * GetPunchDayStatusResponse.punchType.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Where a day's punches stand; FINISH: all the day's punches are done.
 */
public enum PunchType {
    FINISH((byte) 3);

    private final byte code;

    PunchType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
