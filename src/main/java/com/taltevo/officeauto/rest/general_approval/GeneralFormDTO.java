/*
 * Wraps the list of fields; the list is not initialized, so getFormFields() returns null until
 * setFormFields is called.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * A general-approval form: its fields.
 */
public class GeneralFormDTO {
    private List<GeneralFormFieldDTO> formFields;

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }

    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }
}
