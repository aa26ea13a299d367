package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Carries the job levels as a list of JobLevelDTO, read through getResponse with no setter.
 */
public class ListJobLevelsRestResponse extends RestResponseBase {
    private List<JobLevelDTO> response;

    public List<JobLevelDTO> getResponse() {
        return response;
    }
}
