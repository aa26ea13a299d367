/*
 * Passes a null command, so the request carries no parameters of its own, and reads the answer as
 * ForumTopicHotAndRecentlyUsedListRestResponse.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Lists the topics the user used lately and the hot topics.
 */
public class TopicHotAndRecentlyUsedListRequest extends RestRequestBase {

    public TopicHotAndRecentlyUsedListRequest(Context context) {
        super(context, null);
        setApi("/customsp/forum/topicHotAndRecentlyUsedList");
        setResponseClazz(ForumTopicHotAndRecentlyUsedListRestResponse.class);
    }
}
