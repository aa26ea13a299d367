/*
 * Maps each source to a lowercase string code.
 */
package com.taltevo.officeauto.rest.meeting;

/**
 * Where a meeting comes from: RENTAL is a meeting made from a room rental booking.
 */
public enum MeetingSourceType {
    RENTAL("rental");

    private String code;

    MeetingSourceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Calls equals on the stored code, so a null argument gives null. Matching uses the code, not
     * the constant name, so rental gives RENTAL and RENTAL gives null.
     */
    public static MeetingSourceType fromCode(String code) {
        for (MeetingSourceType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
