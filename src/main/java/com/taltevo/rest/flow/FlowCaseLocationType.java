/*
 * Gives each list location a byte code; PERSONAL_CENTER is 1, narrowed from the int constructor
 * argument by a cast.
 */
package com.taltevo.rest.flow;

/**
 * Where a list of flow cases is shown.
 */
public enum FlowCaseLocationType {
    PERSONAL_CENTER(1);

    private final byte code;

    FlowCaseLocationType(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }
}
