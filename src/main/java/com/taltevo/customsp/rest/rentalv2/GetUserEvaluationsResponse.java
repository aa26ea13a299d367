/*
 * One page of results that can be both set and read.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.util.List;

/**
 * One page of evaluations, and the page number of the next page, which is absent on the last page.
 */
public class GetUserEvaluationsResponse {
    private List<RentalEvaluationDTO> evaluations;
    /**
     * A null value means this is the last page; any other value becomes the pageNum of the next
     * GetUserEvaluationsCommand.
     */
    private Integer nextPageAnchor;

    public List<RentalEvaluationDTO> getEvaluations() {
        return evaluations;
    }

    public void setEvaluations(List<RentalEvaluationDTO> evaluations) {
        this.evaluations = evaluations;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setNextPageAnchor(Integer nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }
}
