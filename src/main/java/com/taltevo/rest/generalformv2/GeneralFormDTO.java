/*
 * Describes a form template as returned. It has no setters, so every value can only be read here.
 * Each entry of the field list carries a name, a type, a required flag and a value. The owner and
 * the project are each given as an id with a type string.
 */
package com.taltevo.rest.generalformv2;

import java.util.List;

/**
 * A general form: its fields, the module and organization it belongs to, its owner and project, whether it keeps
 * drafts (GeneralFormSupportDraftType) and its layout (1 vertical). Loaded with a value, it names that value too.
 */
public class GeneralFormDTO {
    private Long id;
    private Long formValueId;
    private Long organizationId;
    private Long moduleId;
    private String moduleType;
    private Long ownerId;
    private String ownerType;
    private Long projectId;
    private String projectType;
    /**
     * Byte code; GeneralFormSupportDraftType.fromCode turns 0, 1 or 2 into a constant and anything
     * else, or null, into null.
     */
    private Byte supportDraftType;
    private Byte editLayoutType;
    /**
     * May be null as well as empty; no default list is made.
     */
    private List<GeneralFormFieldDTO> formFields;

    public Long getId() {
        return id;
    }

    public Long getFormValueId() {
        return formValueId;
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

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getProjectType() {
        return projectType;
    }

    public Byte getSupportDraftType() {
        return supportDraftType;
    }

    public Byte getEditLayoutType() {
        return editLayoutType;
    }

    public List<GeneralFormFieldDTO> getFormFields() {
        return formFields;
    }
}
