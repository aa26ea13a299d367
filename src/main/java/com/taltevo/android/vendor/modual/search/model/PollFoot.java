/*
 * Three string fields, including createTime and status, are returned exactly as filled, and there
 * are no setters.
 */
package com.taltevo.android.vendor.modual.search.model;

/**
 * The footnote of a poll in the search results: who made it, when, and its status.
 */
public class PollFoot {
    private String creatorNickName;
    private String createTime;
    private String status;

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
