/*
 * Wraps the TopicHotAndRecentlyUsedVO that TopicHotAndRecentlyUsedListRequest reads back, exposing
 * it through a getter only.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.TopicHotAndRecentlyUsedVO;
import com.taltevo.rest.RestResponseBase;

public class ForumTopicHotAndRecentlyUsedListRestResponse extends RestResponseBase {
    private TopicHotAndRecentlyUsedVO response;

    public TopicHotAndRecentlyUsedVO getResponse() {
        return response;
    }
}
