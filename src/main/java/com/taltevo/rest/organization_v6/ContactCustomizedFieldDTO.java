/*
 * Holds one custom field as a readable and writable name-value pair with its required flag. It
 * travels inside AddOrUpdateOrgMemberCommand and comes back in OrgMemberDetailDTO.
 */
package com.taltevo.rest.organization_v6;

/**
 * A custom field of a contact card with the member's value; a TrueOrFalseFlag code tells whether it must be filled.
 */
public class ContactCustomizedFieldDTO {
    private String fieldName;
    private String fieldValue;
    /**
     * A Byte wrapper, so null means no flag was given.
     */
    private Byte requiredFlag;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(Byte requiredFlag) {
        this.requiredFlag = requiredFlag;
    }
}
