/*
 * Each level carries a byte code, 1 to 3 in rising order, read through getCode. Nothing here maps
 * a code back to a level.
 */
package com.taltevo.aclink.rest.aclink.anjufang;

/**
 * The risk level of a recognition alarm.
 */
public enum AlarmLevel {
    LOW((byte) 1), MIDDLE((byte) 2), HIGH((byte) 3);

    private final Byte code;

    AlarmLevel(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
