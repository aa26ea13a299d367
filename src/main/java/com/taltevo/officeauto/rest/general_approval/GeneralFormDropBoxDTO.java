/*
 * Holds the choices as a list of Strings with a getter only; it is null when unset.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The extra of a drop-down field: its choices.
 */
public class GeneralFormDropBoxDTO {
    private List<String> selectValue;

    public List<String> getSelectValue() {
        return selectValue;
    }
}
