/*
 * Read-only parameters of an access-control action: a door id, a hardware id and six Byte
 * capability flags. All are boxed or references, so any may be null; compare the flags with equals
 * rather than unboxing them.
 */
package com.taltevo.rest.common;

public class AccessControlActionData {
    private Byte isSupportSmart;
    private Byte isSupportQR;
    private Byte isSupportKeyShowing;
    private Byte isHighlight;
    private Byte isSupportFace;
    private Byte isSupportLongRange;
    private Long doorId;
    private String hardwareId;

    public Byte getIsSupportSmart() {
        return isSupportSmart;
    }

    public Byte getIsSupportQR() {
        return isSupportQR;
    }

    public Byte getIsSupportKeyShowing() {
        return isSupportKeyShowing;
    }

    public Byte getIsHighlight() {
        return isHighlight;
    }

    public Byte getIsSupportFace() {
        return isSupportFace;
    }

    public Byte getIsSupportLongRange() {
        return isSupportLongRange;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getHardwareId() {
        return hardwareId;
    }
}
