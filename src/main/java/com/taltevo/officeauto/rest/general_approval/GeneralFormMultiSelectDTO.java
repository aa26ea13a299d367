/*
 * Holds the choices as a String list with a getter only; it is null when unset.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The extra of a multiple-choice field of a general form: its choices.
 */
public class GeneralFormMultiSelectDTO {
    private List<String> selectValue;

    public List<String> getSelectValue() {
        return selectValue;
    }
}
