/*
 * Two lists of topics from one response; either list may be null, since nothing here sets a
 * default.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.util.List;

/**
 * The topics the user used lately and the hot ones.
 */
public class TopicHotAndRecentlyUsedVO {
    private List<TopicVO> recentlyUsedList;
    private List<TopicVO> hotList;

    public List<TopicVO> getRecentlyUsedList() {
        return recentlyUsedList;
    }

    public List<TopicVO> getHotList() {
        return hotList;
    }
}
