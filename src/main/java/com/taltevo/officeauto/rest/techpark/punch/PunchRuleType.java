/*
 * Maps the byte codes 0 and 1 to GUDING and PAIBAN; fromCode returns null for a null Byte or any
 * other code, so callers must handle null.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * The kind of attendance rule: fixed working hours, or shifts scheduled day by day.
 */
public enum PunchRuleType {
    GUDING((byte) 0), PAIBAN((byte) 1);

    private final byte code;

    PunchRuleType(byte code) {
        this.code = code;
    }

    public static PunchRuleType fromCode(Byte code) {
        for (PunchRuleType type : values()) {
            if (code != null && type.code == code) {
                return type;
            }
        }
        return null;
    }
}
