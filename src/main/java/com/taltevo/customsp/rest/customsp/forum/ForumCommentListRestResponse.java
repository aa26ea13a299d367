/*
 * Wraps the CommentListVO with one page of comments that CommentListRequest reads back.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.CommentListVO;
import com.taltevo.rest.RestResponseBase;

public class ForumCommentListRestResponse extends RestResponseBase {
    private CommentListVO response;

    public CommentListVO getResponse() {
        return response;
    }
}
