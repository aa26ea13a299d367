/*
 * FACE carries code 1 and QR carries code 2, both exposed as a boxed Byte through getCode.
 */
package com.taltevo.aclink.rest.aclink.anjufang;

/**
 * How the person of a recognition alarm was recognised.
 */
public enum AnjufangRecordType {
    FACE((byte) 1), QR((byte) 2);

    private final Byte code;

    AnjufangRecordType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
