/*
 * Uses this package's GeneralFormFieldDTO, so the fields of a row have the same type as top-level
 * form fields.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * One row of a sub-form field's value: its fields with their values.
 */
public class GeneralFormSubFormValueDTO {
    private List<GeneralFormFieldDTO> formFields;

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
