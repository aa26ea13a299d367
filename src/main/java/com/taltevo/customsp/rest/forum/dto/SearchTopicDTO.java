/*
 * Mutable search request in which all three fields start null until set.
 */
package com.taltevo.customsp.rest.forum.dto;

/**
 * The command of a topic search: the keyword and the page (from 0) of pageSize topics.
 */
public class SearchTopicDTO {
    private String keyword;
    private Integer pageNo;
    private Integer pageSize;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * Pages count from 0, so pageNo 2 with pageSize 20 asks for topics 40 to 59.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
