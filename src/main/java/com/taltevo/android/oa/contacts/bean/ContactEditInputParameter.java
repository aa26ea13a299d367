/*
 * Carries, in one mutable holder, what a contact card hands to its picker: which TagModel is being
 * picked, whether one or several, the organization, and the card's current departments, job
 * positions, labels and job level. Fields are set one by one through setters and read back by
 * getters with no checks. Lists are stored by reference and not copied, so they stay shared with
 * whoever set them.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;

/**
 * What the contact card's pickers start with: what to pick (tagModelToChoose), one or several, in which
 * organization, and what the card holds now (the departments with the main one, the job positions, labels and job
 * level).
 */
public class ContactEditInputParameter {
    private List<OrganizationDTO> departments;
    /**
     * Boxed, so it is null when the card has no main department yet. Compare it with equals, not
     * ==, because two equal Long ids outside the small cached range are distinct objects.
     */
    private Long mainOrganizationId;
    /**
     * Primitive, so a holder that was never set reads 0 rather than null.
     */
    private long organizationId;
    private TagModel tagModelToChoose;
    /**
     * False, that is several, until set.
     */
    private boolean single;
    private List<DepartmentJobPositionDTO> jobPositions;
    private List<LabelDTO> labels;
    private JobLevelDTO jobLevelDTO;

    public List<OrganizationDTO> getDepartments() {
        return departments;
    }

    public void setDepartments(List<OrganizationDTO> departments) {
        this.departments = departments;
    }

    public Long getMainOrganizationId() {
        return mainOrganizationId;
    }

    public void setMainOrganizationId(Long mainOrganizationId) {
        this.mainOrganizationId = mainOrganizationId;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public TagModel getTagModelToChoose() {
        return tagModelToChoose;
    }

    public void setTagModelToChoose(TagModel tagModelToChoose) {
        this.tagModelToChoose = tagModelToChoose;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public List<DepartmentJobPositionDTO> getJobPositions() {
        return jobPositions;
    }

    public void setJobPositions(List<DepartmentJobPositionDTO> jobPositions) {
        this.jobPositions = jobPositions;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelDTO> labels) {
        this.labels = labels;
    }

    public JobLevelDTO getJobLevelDTO() {
        return jobLevelDTO;
    }

    public void setJobLevelDTO(JobLevelDTO jobLevelDTO) {
        this.jobLevelDTO = jobLevelDTO;
    }
}
