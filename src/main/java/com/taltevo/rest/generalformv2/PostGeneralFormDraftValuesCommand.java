/*
 * Has the same shape as PostGeneralFormValuesCommand, without the business data, the organization,
 * the button and the processor flag. setFormFields stores the list reference itself rather than a
 * copy, so later changes to that list show in the command. It has setters only.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/**
 * Stores a form's values as the user's draft.
 */
public class PostGeneralFormDraftValuesCommand {
    private Long formId;
    private Long formValueId;
    private Long flowCaseId;
    /**
     * Byte route code, kept as given.
     */
    private Byte formRouteType;
    private List<GeneralFormFieldDTO> formFields;
    private Long moduleId;
    private String moduleType;

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public void setFormValueId(Long formValueId) {
        this.formValueId = formValueId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFormRouteType(Byte formRouteType) {
        this.formRouteType = formRouteType;
    }

    public void setFormFields(List<GeneralFormFieldDTO> formFields) {
        this.formFields = formFields;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
