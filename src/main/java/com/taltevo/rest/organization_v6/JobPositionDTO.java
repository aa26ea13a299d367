/*
 * Read-only, with the department's id and name held inline; DepartmentJobPositionDTO holds the
 * same four values, naming the first two jobPositionId and jobPositionName.
 */
package com.taltevo.rest.organization_v6;

/**
 * A job position (station) in a department.
 */
public class JobPositionDTO {
    private Long id;
    private String name;
    private Long departmentId;
    private String departmentName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
