/*
 * A read-only pair of a field name and its required flag; GetContactInfoShowSettingRestResponse
 * returns a list of them.
 */
package com.taltevo.rest.organization_v6;

/**
 * A field that an organization's contact cards show, and whether it must be filled (a TrueOrFalseFlag code).
 */
public class FieldShowSettingDTO {
    private String fieldName;
    private Byte requiredFlag;

    public String getFieldName() {
        return fieldName;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }
}
