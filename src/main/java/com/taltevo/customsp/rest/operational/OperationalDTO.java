/*
 * Write-only favourite entry: it has setters and no getters, and each field stays null until set.
 */
package com.taltevo.customsp.rest.operational;

/**
 * One thing a user keeps among the favourites: its owner type and id, the module it belongs to, and the namespace.
 */
public class OperationalDTO {
    /**
     * Set together with setModuleId from one OperationalOwnerTypeEnum value. ANNOUNCEMENT gives
     * the owner type "announcement" and module 10300.
     */
    private String ownerType;
    private Long ownerId;
    private Long moduleId;
    private Integer namespaceId;

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
