/*
 * A paged keyword search over the caller's minutes, scoped to one organization. The reply shape is
 * ListMyMeetingRecordsResponse, whose nextPageOffset pairs with pageOffset here. All four fields
 * are boxed, so any of them can arrive null.
 */
package com.taltevo.officeauto.rest.meeting.record;

/**
 * Searches the minutes of my meetings by key words, a page at a time.
 */
public class ListMyMeetingRecordsCommand {
    private Long organizationId;
    private String keyWords;
    /**
     * Where the page starts. It pairs with the nextPageOffset that ListMyMeetingRecordsResponse
     * returns.
     */
    private Integer pageOffset;
    /**
     * An Integer kept apart from pageOffset, so it can be set or left null on its own.
     */
    private Integer pageNum;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
}
