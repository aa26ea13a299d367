/*
 * Gives each field type a Byte code: CUSTOM is 1, the value to put in
 * GetContactInfoShowSettingCommand's fieldType.
 */
package com.taltevo.rest.organization_v6;

/**
 * The type of a contact card's field: the organization's own (custom) fields.
 */
public enum ContactInfoFieldType {
    CUSTOM((byte) 1);

    private final Byte code;

    ContactInfoFieldType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
