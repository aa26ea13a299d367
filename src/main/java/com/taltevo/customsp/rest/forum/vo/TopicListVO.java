/*
 * One response page of topics; the list may be null.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.util.List;

/**
 * A page of topics.
 */
public class TopicListVO {
    private List<TopicVO> list;

    public List<TopicVO> getList() {
        return list;
    }
}
