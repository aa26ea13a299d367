/*
 * Wraps the PostsVO that DynamicGetRequest reads back for one post.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

public class ForumDynamicGetRestResponse extends RestResponseBase {
    private PostsVO response;

    public PostsVO getResponse() {
        return response;
    }
}
