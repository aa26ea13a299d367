/*
 * Lists the same GeneralFormFieldDTO type used at form level, so the fields of a row carry their
 * own type, visibility and extra.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The extra of a sub-form field: the fields of each of its rows.
 */
public class GeneralFormSubformDTO {
    private List<GeneralFormFieldDTO> formFields;

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
