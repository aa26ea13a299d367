package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Carries the labels as a list of LabelDTO, read through getResponse with no setter.
 */
public class ListLabelsRestResponse extends RestResponseBase {
    private List<LabelDTO> response;

    public List<LabelDTO> getResponse() {
        return response;
    }
}
