/*
 * Adds display settings and extra settings to the general form field it extends. The superclass
 * has this class's simple name, so it has to be written fully qualified.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * A field of a general-approval form: its type and how it shows (editable, read-only or hidden), its title and
 * hint, whether it is required or filled in for the user (dynamic), and its type's extra settings (JSON); its name
 * and value are those of a general form's field.
 */
public class GeneralFormFieldDTO extends com.taltevo.rest.generalformv2.GeneralFormFieldDTO {
    /**
     * String code for GeneralFormDataVisibleType.fromCode, which returns null for an unknown
     * value.
     */
    private String visibleType;
    private String fieldDisplayName;
    private String fieldDesc;
    private Byte dynamicFlag;
    /**
     * Raw JSON text whose shape depends on the field's type; for a text field it carries the
     * limitWord read by GeneralFormTextDTO.
     */
    private String fieldExtra;

    public String getVisibleType() {
        return visibleType;
    }

    public String getFieldDisplayName() {
        return fieldDisplayName;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public Byte getDynamicFlag() {
        return dynamicFlag;
    }

    public String getFieldExtra() {
        return fieldExtra;
    }
}
