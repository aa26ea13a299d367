/*
 * Holds the type code as a String; GeneralFormDateType.fromCode turns it into a constant.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The extra of a date field: its GeneralFormDateType code.
 */
public class GeneralFormDateDTO {
    private String type;

    public String getType() {
        return type;
    }
}
