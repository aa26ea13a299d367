/*
 * Wraps the CommentVO that CommentAddRequest reads back for the comment it added.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

public class ForumCommentAddRestResponse extends RestResponseBase {
    private CommentVO response;

    public CommentVO getResponse() {
        return response;
    }
}
