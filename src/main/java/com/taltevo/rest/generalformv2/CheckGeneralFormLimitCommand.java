/*
 * Gathers the scope of a fill-limit check: the namespace, the module and organization, the owner
 * and the project, each id with its type string where the class has one, plus business data. It
 * offers only setters. Every value is boxed or a reference, so it stays null until set.
 */
package com.taltevo.rest.generalformv2;

/**
 * Asks whether the user may fill in a form again (its fill limit).
 */
public class CheckGeneralFormLimitCommand {
    private Integer namespaceId;
    private String businessData;
    private Long moduleId;
    private String moduleType;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    /**
     * projectId and projectType form a pair, as ownerId and ownerType do above.
     */
    private Long projectId;
    private String projectType;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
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

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
