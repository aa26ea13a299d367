/*
 * Sends the post id in a PostIdDTO and reads the answer as ForumDynamicGetRestResponse, whose
 * payload is a PostsVO for that post.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;

/**
 * Gets a post (a "dynamic") with its counts and the user's flags.
 */
public class DynamicGetRequest extends RestRequestBase {

    public DynamicGetRequest(Context context, PostIdDTO command) {
        super(context, command);
        setApi("/customsp/forum/dynamicGet");
        setResponseClazz(ForumDynamicGetRestResponse.class);
    }
}
