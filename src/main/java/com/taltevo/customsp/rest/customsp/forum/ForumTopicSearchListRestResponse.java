/*
 * Wraps the TopicListVO holding one page of matching topics that TopicSearchListRequest reads
 * back.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.TopicListVO;
import com.taltevo.rest.RestResponseBase;

public class ForumTopicSearchListRestResponse extends RestResponseBase {
    private TopicListVO response;

    public TopicListVO getResponse() {
        return response;
    }
}
