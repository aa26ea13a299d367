/*
 * Read-only page holder; a null nextPageAnchor marks the last page, and the moments list is
 * returned as stored, not copied.
 */
package com.taltevo.rest.enterprisemoment;

import java.util.List;

/**
 * A page of the colleague circle's posts, with the anchor of the next page (null at the end).
 */
public class ListMomentsResponse {
    private List<MomentDTO> moments;
    private Long nextPageAnchor;

    public List<MomentDTO> getMoments() {
        return moments;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
