/*
 * A field's name, type and value can be set, while requiredFlag has only a getter, so it can only
 * be read here.
 */
package com.taltevo.rest.generalformv2;

/**
 * A field of a general form: its name (key), its type (GeneralFormFieldType), whether it must be filled in
 * (requiredFlag TRUE) and its value (JSON, by the field's type).
 */
public class GeneralFormFieldDTO {
    private String fieldName;
    private String fieldType;
    /**
     * Boxed, so it may be null; check before unboxing.
     */
    private Byte requiredFlag;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * The JSON shape must match fieldType, e.g. a SINGLE_LINE_TEXT field holds a
     * PostGeneralFormTextValue, so set the two together.
     */
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
