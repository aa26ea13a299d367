/*
 * Carries one submission: the form and an optional stored value, the case, the route, business
 * data, the fields, the module, the organization, the button and a processor flag. Each value is
 * boxed or a reference and stays null until its setter runs; the class has no getters. The field
 * list is stored by reference, so edits made to it after setFormFields show in the command. Each
 * field's value is JSON shaped by that field's type.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/**
 * Submits a form's values.
 */
public class PostGeneralFormValuesCommand {
    private Long formId;
    private Long formValueId;
    private Long flowCaseId;
    private Byte formRouteType;
    private String businessData;
    private List<GeneralFormFieldDTO> formFields;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    private Long buttonId;
    /**
     * Byte, so the flag may be left null when no choice is made.
     */
    private Byte processorUnselectedFlag;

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

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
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

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public void setProcessorUnselectedFlag(Byte processorUnselectedFlag) {
        this.processorUnselectedFlag = processorUnselectedFlag;
    }
}
