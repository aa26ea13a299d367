/*
 * Carries the organization id and template id that GetMeetingTemplateByIdRequest takes; both are
 * boxed Longs, so either may be null if not set.
 */
package com.taltevo.officeauto.rest.meeting.template;

/**
 * Gets one meeting template.
 */
public class GetMeetingTemplateCommand {
    private Long organizationId;
    private Long templateId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
}
