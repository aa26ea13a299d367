/*
 * Gives licence states byte codes; EXPIRED is 1, narrowed from the int argument with a cast.
 */
package com.taltevo.rest.launchpadbase;

/**
 * Where the namespace's licence stands, as the system information tells it.
 */
public enum LicenseNoticeStatus {
    EXPIRED(1);

    private final byte code;

    LicenseNoticeStatus(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }
}
