/*
 * Maps field-type codes to the four kinds; each code equals its constant's name.
 */
package com.taltevo.rest.generalformv2;

/**
 * The kinds of a form's fields; each takes its value in its own JSON form (PostGeneralForm*Value).
 */
public enum GeneralFormFieldType {
    SINGLE_LINE_TEXT("SINGLE_LINE_TEXT"), IMAGE("IMAGE"), LOCATION("LOCATION"), SIGNATURE("SIGNATURE");

    private String code;

    GeneralFormFieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Loops over values(); an unknown or null code gives null rather than the exception valueOf
     * would throw.
     */
    public static GeneralFormFieldType fromCode(String code) {
        for (GeneralFormFieldType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
