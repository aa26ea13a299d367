/*
 * Gives the two payment modes byte codes: 0 for online and 1 for offline.
 */
package com.taltevo.customsp.rest.rentalv2.admin;

public enum PayMode {
    ONLINE_PAY((byte) 0), OFFLINE_PAY((byte) 1);

    private byte code;

    PayMode(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
