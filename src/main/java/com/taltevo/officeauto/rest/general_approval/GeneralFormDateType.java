/*
 * Each constant's name doubles as its code.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * What a date field asks for: a date, a date and time, or a time.
 */
public enum GeneralFormDateType {
    DATE, DATETIME, TIME;

    /**
     * Compares code with name() case-sensitively; DATETIME gives DATETIME, and null or any other
     * text gives null.
     */
    public static GeneralFormDateType fromCode(String code) {
        for (GeneralFormDateType value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
