/*
 * Read-only, with getters and no setters, and no id field of its own; ListJobLevelsRestResponse
 * returns these as a list.
 */
package com.taltevo.rest.organization_v6;

/**
 * A job level of an organization: its name, its level and the group of levels it belongs to.
 */
public class JobLevelDTO {
    private String name;
    private Integer level;
    private Long jobLevelGroupId;

    public String getName() {
        return name;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getJobLevelGroupId() {
        return jobLevelGroupId;
    }
}
