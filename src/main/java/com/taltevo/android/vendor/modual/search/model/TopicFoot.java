/*
 * The creator's nickname and the creation time are plain strings, returned as stored, with no
 * setters.
 */
package com.taltevo.android.vendor.modual.search.model;

/**
 * The footnote of a topic in the search results: who posted it and when.
 */
public class TopicFoot {
    private String creatorNickName;
    private String createTime;

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
