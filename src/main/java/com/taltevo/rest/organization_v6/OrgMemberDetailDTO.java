/*
 * A read-only view of one member's card, with getters and no setters, returned by
 * GetOrgMemberDetailRestResponse. Related data come as objects rather than ids: departments as
 * OrganizationDTO, job positions as DepartmentJobPositionDTO, the job level as JobLevelDTO and
 * labels as LabelDTO. To send the card back through AddOrUpdateOrgMemberCommand, the departments,
 * labels and level must be given as ids.
 */
package com.taltevo.rest.organization_v6;

import java.util.List;

/**
 * A member's contact card. The target id is the member's user id once the member signed up (the phone is then the account's).
 */
public class OrgMemberDetailDTO {
    private Long targetId;
    private String contactName;
    private String contactEnName;
    private Byte gender;
    private String workEmail;
    private String contactShortToken;
    private String contactToken;
    private String regionCode;
    private String telephone;
    private List<OrganizationDTO> departments;
    /**
     * A single id kept beside the departments list, whereas AddOrUpdateOrgMemberCommand takes
     * primaryDepartmentId and nonPrimaryDepartmentIds.
     */
    private Long departmentId;
    private List<DepartmentJobPositionDTO> jobPositions;
    /**
     * One level object, not a list; its level field has the same Integer type as the command's
     * jobLevel.
     */
    private JobLevelDTO jobLevel;
    private List<LabelDTO> labels;
    private String employeeNo;
    private String remark;
    /**
     * The same type as the command's customizedFields, so each entry, requiredFlag included, can
     * be sent back unchanged.
     */
    private List<ContactCustomizedFieldDTO> customizedFields;

    public Long getTargetId() {
        return targetId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEnName() {
        return contactEnName;
    }

    public Byte getGender() {
        return gender;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public String getContactShortToken() {
        return contactShortToken;
    }

    public String getContactToken() {
        return contactToken;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<OrganizationDTO> getDepartments() {
        return departments;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public List<DepartmentJobPositionDTO> getJobPositions() {
        return jobPositions;
    }

    public JobLevelDTO getJobLevel() {
        return jobLevel;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getRemark() {
        return remark;
    }

    public List<ContactCustomizedFieldDTO> getCustomizedFields() {
        return customizedFields;
    }
}
