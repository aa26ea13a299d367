/*
 * Holds the filters and paging of a bulletin list. ListAnnouncementRequest serializes it without
 * the anchor to build the list's cache key.
 */
package com.taltevo.customsp.rest.announcement;

/**
 * Lists a community's bulletins of one publish status, a page at a time; no anchor asks for the first page.
 */
public class ListAnnouncementCommand {
    private Long communityId;
    private Long pageAnchor;
    private Integer pageSize;
    private Integer namespaceId;
    /**
     * Takes an AnnouncementPublishStatus code, such as 1 for published.
     */
    private Byte publishStatus;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * This is the only getter; ListAnnouncementRequest reads it to spot the first page, where the
     * anchor is null.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPublishStatus(Byte publishStatus) {
        this.publishStatus = publishStatus;
    }
}
