package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Carries job positions as a list of JobPositionDTO, each with its department inline, read through
 * getResponse.
 */
public class ListJobPositionsRestResponse extends RestResponseBase {
    private List<JobPositionDTO> response;

    public List<JobPositionDTO> getResponse() {
        return response;
    }
}
