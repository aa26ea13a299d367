/*
 * Turns a code into a constant by matching it against the constant names.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * How a form field shows: editable, read-only, or hidden.
 */
public enum GeneralFormDataVisibleType {
    EDITABLE, READONLY, HIDDEN;

    /**
     * Case-sensitive match on name(): READONLY gives READONLY, while readonly and null give null,
     * because equals(null) is false.
     */
    public static GeneralFormDataVisibleType fromCode(String code) {
        for (GeneralFormDataVisibleType value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
