/*
 * Maps the byte codes 0 and 1 to the two statuses that MonthDayStatusDTO.exceptionStatus holds.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Whether a day's attendance was normal or had an exception (late, early, missing punch).
 */
public enum ExceptionStatus {
    NORMAL((byte) 0), EXCEPTION((byte) 1);

    private final byte code;

    ExceptionStatus(byte code) {
        this.code = code;
    }

    public static ExceptionStatus fromCode(Byte code) {
        for (ExceptionStatus status : values()) {
            // The null check comes first because status.code == code unboxes the Byte;
            // fromCode((byte) 2) matches nothing and returns null.
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
