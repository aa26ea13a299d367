/*
 * Wraps the rows as a list of GeneralFormSubFormValueDTO, each holding its own field list.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The value of a sub-form field: its rows.
 */
public class GeneralFormSubFormValue {
    private List<GeneralFormSubFormValueDTO> subForms;

    public List<GeneralFormSubFormValueDTO> getSubForms() {
        return subForms;
    }
}
