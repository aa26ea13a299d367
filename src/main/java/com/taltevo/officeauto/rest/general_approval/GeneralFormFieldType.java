/*
 * Each constant's name is its code.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * The types of a general-approval form's fields, by their codes.
 */
public enum GeneralFormFieldType {
    SINGLE_LINE_TEXT, MULTI_LINE_TEXT, INTEGER_TEXT, NUMBER_TEXT, IMAGE, FILE, DATE, DROP_BOX, MULTI_SELECT, SUBFORM, CONTACT;

    /**
     * Case-sensitive name() match, so DROP_BOX gives DROP_BOX, and drop_box or null gives null.
     */
    public static GeneralFormFieldType fromCode(String code) {
        for (GeneralFormFieldType value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
