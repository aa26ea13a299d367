/*
 * Sends a PostIdDTO naming the post or vote to delete; it sets no response class and changes no
 * local state.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;

/**
 * Deletes one of the user's posts or votes.
 */
public class PostsDeleteRequest extends RestRequestBase {

    public PostsDeleteRequest(Context context, PostIdDTO command) {
        super(context, command);
        setApi("/customsp/forum/postsDelete");
    }
}
