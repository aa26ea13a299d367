/*
 * Holds five optional request values (namespace, organization, module, owner type and owner id) as
 * plain mutable properties and renders them as one text line; no value is checked or defaulted.
 */
package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.android.app.StringFog;

import app.support.text.util.TextUtil;

public class ListDefaultFieldsCommand {
    private Integer namespaceId;
    private Long organizationId;
    private Long moduleId;
    private String ownerType;
    private Long ownerId;

    /**
     * Leaves every field null until its setter is called.
     */
    public ListDefaultFieldsCommand() {
    }

    public Long getModuleId() {
        return this.moduleId;
    }

    public Integer getNamespaceId() {
        return this.namespaceId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public String getOwnerType() {
        return this.ownerType;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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

    @Override
    public String toString() {
        // Output order is fixed by the call sequence: namespace, organization, module, owner type,
        // owner id, then a closing brace; reordering these calls changes the text layout.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("FhwcOC0LPBQaIB0oMxADKBotNRgCLQcKIRsOIQwdKhQMKSAKZw=="));
        sb.append(this.namespaceId);
        sb.append(StringFog.decrypt("dlUAPg4PNBwVLR0HNRsmKFQ="));
        TextUtil.appendValueAndText(sb, this.organizationId, "dlUCIw0bNhAmKFQ=");
        TextUtil.appendValueAndText(sb, this.moduleId, "dlUAOwcLKCEWPAxTfQ==");
        // Owner type is passed with a quote character, unlike the numeric values before it.
        TextUtil.appendValueCharAndText(sb, this.ownerType, '\'', "dlUAOwcLKDwLcQ==");
        // StringBuilder.append writes a null owner id as the text null.
        sb.append(this.ownerId);
        sb.append('}');
        return sb.toString();
    }
}
