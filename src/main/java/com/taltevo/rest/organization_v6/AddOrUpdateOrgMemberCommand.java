/*
 * Gathers every value of a member's contact card into one object with setters only, each a
 * nullable wrapper, so a field never set stays null rather than 0. Its shape mirrors
 * OrgMemberDetailDTO, with the same DepartmentJobPositionDTO and ContactCustomizedFieldDTO lists,
 * but departments, job level and labels go in as ids rather than as objects.
 */
package com.taltevo.rest.organization_v6;

import java.util.List;

/**
 * Adds a member to an organization's contacts, or updates the member's card (the one of the detail id).
 */
public class AddOrUpdateOrgMemberCommand {
    private Long detailId;
    private String account;
    private Integer namespaceId;
    private Long organizationId;
    private String contactName;
    private String contactEnName;
    private Byte gender;
    private String regionCode;
    private String contactToken;
    private String contactShortToken;
    private String telephone;
    private String workEmail;
    /**
     * Departments are split into one primary id and a list of the rest, whereas OrgMemberDetailDTO
     * holds a departments list and a single departmentId.
     */
    private Long primaryDepartmentId;
    private List<Long> nonPrimaryDepartmentIds;
    private List<DepartmentJobPositionDTO> departmentJobPositions;
    /**
     * There are two job-level fields: jobLevel is an Integer like JobLevelDTO.level, and
     * jobLevelId is a Long id; JobLevelDTO has no id field of its own.
     */
    private Integer jobLevel;
    private Long jobLevelId;
    /**
     * Takes label ids only, which come from each LabelDTO's getId(); for example, labels with ids
     * 3 and 7 give [3, 7].
     */
    private List<Long> labelIds;
    private String employeeNo;
    private String remark;
    /**
     * Each entry carries its field name, value and requiredFlag together, so the required flag
     * travels with the value it applies to.
     */
    private List<ContactCustomizedFieldDTO> customizedFields;

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactEnName(String contactEnName) {
        this.contactEnName = contactEnName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setContactShortToken(String contactShortToken) {
        this.contactShortToken = contactShortToken;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    public void setPrimaryDepartmentId(Long primaryDepartmentId) {
        this.primaryDepartmentId = primaryDepartmentId;
    }

    public void setNonPrimaryDepartmentIds(List<Long> nonPrimaryDepartmentIds) {
        this.nonPrimaryDepartmentIds = nonPrimaryDepartmentIds;
    }

    public void setDepartmentJobPositions(List<DepartmentJobPositionDTO> departmentJobPositions) {
        this.departmentJobPositions = departmentJobPositions;
    }

    public void setJobLevel(Integer jobLevel) {
        this.jobLevel = jobLevel;
    }

    public void setJobLevelId(Long jobLevelId) {
        this.jobLevelId = jobLevelId;
    }

    public void setLabelIds(List<Long> labelIds) {
        this.labelIds = labelIds;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCustomizedFields(List<ContactCustomizedFieldDTO> customizedFields) {
        this.customizedFields = customizedFields;
    }
}
