/*
 * Sends a SearchTopicDTO with the keyword and paging, and reads one page of topics as
 * ForumTopicSearchListRestResponse.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO;

/**
 * Searches the topics by keyword, a page at a time.
 */
public class TopicSearchListRequest extends RestRequestBase {

    public TopicSearchListRequest(Context context, SearchTopicDTO command) {
        super(context, command);
        setApi("/customsp/forum/topicSearchList");
        setResponseClazz(ForumTopicSearchListRestResponse.class);
    }
}
