/*
 * Sends an AddCommentDTO to add a comment and reads the answer as ForumCommentAddRestResponse,
 * whose payload is a CommentVO.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;

/**
 * Adds a comment to a post; the answer is the comment as stored.
 */
public class CommentAddRequest extends RestRequestBase {

    public CommentAddRequest(Context context, AddCommentDTO command) {
        super(context, command);
        setApi("/customsp/forum/commentAdd");
        setResponseClazz(ForumCommentAddRestResponse.class);
    }
}
