/*
 * Identifies a stored value by formValueId and its form by formId, with business data, a fill flag
 * and latestVersionFlag. It has only setters, and anything not set stays null.
 */
package com.taltevo.rest.generalformv2;

/**
 * Asks for a stored form value, on the form's newest version when the flag says so.
 */
public class GetGeneralFormValueByIdCommand {
    private Long formValueId;
    private String businessData;
    private Byte businessVariableFillFlag;
    private Long formId;
    private Byte latestVersionFlag;

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    /**
     * Byte flag; moving a value onto the newest version is a separate command,
     * ReplaceGeneralFormCommand.
     */
    public void setLatestVersionFlag(Byte latestVersionFlag) {
        this.latestVersionFlag = latestVersionFlag;
    }
}
