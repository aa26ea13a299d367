/*
 * Names the form and carries business data and a fill flag; it has setters only, and each value is
 * null until set.
 */
package com.taltevo.rest.generalformv2;

/**
 * Asks for a form template with the user's draft values.
 */
public class GetGeneralFormDraftValueCommand {
    private Long formId;
    private String businessData;
    private Byte businessVariableFillFlag;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    /**
     * A Byte flag, left null if never set.
     */
    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }
}
