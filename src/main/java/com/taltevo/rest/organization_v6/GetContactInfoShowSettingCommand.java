/*
 * Sets, through setters only, the field type, namespace and organization to ask about; the reply
 * comes as GetContactInfoShowSettingRestResponse.
 */
package com.taltevo.rest.organization_v6;

/**
 * Asks which fields of a type (a ContactInfoFieldType code) an organization's contact cards show.
 */
public class GetContactInfoShowSettingCommand {
    /**
     * ContactInfoFieldType.CUSTOM.getCode(), which is 1, asks for the custom fields.
     */
    private Byte fieldType;
    private Integer namespaceId;
    private Long organizationId;

    public void setFieldType(Byte fieldType) {
        this.fieldType = fieldType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
