/*
 * Pairs a job position's id and name with its department's id and name, so one entry carries both
 * without a further lookup. Both AddOrUpdateOrgMemberCommand and OrgMemberDetailDTO use it.
 */
package com.taltevo.rest.organization_v6;

/**
 * A member's job position in one of the departments.
 */
public class DepartmentJobPositionDTO {
    /**
     * Matches JobPositionDTO field by field: that class's id and name correspond to jobPositionId
     * and jobPositionName here, and the department fields share their names.
     */
    private Long jobPositionId;
    private String jobPositionName;
    private Long departmentId;
    private String departmentName;

    public Long getJobPositionId() {
        return jobPositionId;
    }

    public void setJobPositionId(Long jobPositionId) {
        this.jobPositionId = jobPositionId;
    }

    public String getJobPositionName() {
        return jobPositionName;
    }

    public void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
