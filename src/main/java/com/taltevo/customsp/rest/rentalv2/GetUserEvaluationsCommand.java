/*
 * Mutable query whose four fields can each be set and read, and which start null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Lists the user's evaluations of one resource type in one status, a page at a time; no page number asks for the first page.
 */
public class GetUserEvaluationsCommand {
    private Integer namespaceId;
    private Long resourceTypeId;
    private Byte status;
    /**
     * Pass the nextPageAnchor from the previous GetUserEvaluationsResponse. When that anchor is
     * null there are no more pages to ask for.
     */
    private Integer pageNum;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
}
