/*
 * UNHANDLE has code 0 and DEALING has code 1. getCode returns the boxed Byte, and no lookup from
 * code to constant exists here.
 */
package com.taltevo.aclink.rest.aclink.anjufang;

/**
 * How far a recognition alarm is handled: not yet, or being dealt with in a workflow case.
 */
public enum AnjufangAlarmStatus {
    UNHANDLE((byte) 0), DEALING((byte) 1);

    private final Byte code;

    AnjufangAlarmStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
