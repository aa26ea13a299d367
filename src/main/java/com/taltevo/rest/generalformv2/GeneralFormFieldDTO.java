package com.taltevo.rest.generalformv2;

/**
 * A field of a general form: its name (key) and its value (JSON, by the field's type).
 */
public class GeneralFormFieldDTO {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
