/*
 * A stored form value as read back: the class has only getters. id is the value's own id, and
 * formId is the template's id. Each entry of the field list holds a field with its filled-in
 * value, and formReplaceType is kept as a raw byte code.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/**
 * A stored value of a general form: the form and its fields with their values, the module and organization it
 * belongs to, how it may be replaced by a newer form version, and its layout (1 vertical).
 */
public class GeneralFormValueDTO {
    private Long id;
    private Long formId;
    private Long organizationId;
    private Long moduleId;
    private String moduleType;
    private Byte formReplaceType;
    private Byte editLayoutType;
    /**
     * This is the same GeneralFormFieldDTO type that the commands send, so a loaded list can be
     * edited with its setters and posted back.
     */
    private List<GeneralFormFieldDTO> formFields;

    public Long getId() {
        return id;
    }

    public Long getFormId() {
        return formId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Byte getFormReplaceType() {
        return formReplaceType;
    }

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
