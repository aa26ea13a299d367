/*
 * Names the stored value and its form, with business data and a fill flag, for moving that value.
 * It has setters only, and unset fields remain null.
 */
package com.taltevo.rest.generalformv2;

/**
 * Moves a stored form value onto the form's newest version.
 */
public class ReplaceGeneralFormCommand {
    private Long formId;
    private Long formValueId;
    private String businessData;
    private Byte businessVariableFillFlag;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }
}
