/*
 * Holds the default as a String, not a number, and the digit limit as an Integer; both are
 * read-only here.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of a number field: its default value and the most digits it takes.
 */
public class GeneralFormNumDTO {
    private String defaultValue;
    private Integer limitLength;

    public String getDefaultValue() {
        return defaultValue;
    }

    public Integer getLimitLength() {
        return limitLength;
    }
}
