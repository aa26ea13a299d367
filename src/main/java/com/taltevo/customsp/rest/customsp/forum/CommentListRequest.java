/*
 * Sends a CommentListDTO for one page of a post's comments and reads the answer as
 * ForumCommentListRestResponse, which holds a CommentListVO.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.CommentListDTO;

/**
 * Lists a page of a post's comments.
 */
public class CommentListRequest extends RestRequestBase {

    public CommentListRequest(Context context, CommentListDTO command) {
        super(context, command);
        setApi("/customsp/forum/commentList");
        setResponseClazz(ForumCommentListRestResponse.class);
    }
}
