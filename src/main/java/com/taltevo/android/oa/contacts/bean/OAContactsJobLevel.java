/*
 * Wraps a JobLevelDTO so that a picked job level reaches OAContactsSelected through a constructor
 * of its own, which marks it as type 4.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.JobLevelDTO;

/**
 * A job level chosen in the contact pickers.
 */
public class OAContactsJobLevel {
    private final JobLevelDTO jobLevelDTO;

    public OAContactsJobLevel(JobLevelDTO jobLevelDTO) {
        this.jobLevelDTO = jobLevelDTO;
    }

    public JobLevelDTO getJobLevelDTO() {
        return jobLevelDTO;
    }
}
