/*
 * Gives each status the byte code that a list command sends as publishStatus: 1 for published and
 * 2 for expired.
 */
package com.taltevo.customsp.rest.announcement;

/**
 * Which bulletins a list asks for: those in force, or those that have expired.
 */
public enum AnnouncementPublishStatus {
    PUBLISHED((byte) 1), EXPIRED((byte) 2);

    private final Byte code;

    AnnouncementPublishStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
