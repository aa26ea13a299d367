/*
 * The request body is only the post's id. The PostsVO the caller passed in is kept by reference,
 * so after completion the caller's own object reads as not liked and one lower.
 */
package com.taltevo.android.vendor.modual.communityforum.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Takes the user's like off a post; once the server has taken it, the post it carries counts it off.
 */
public class PostsCancelLikeRequest extends RestRequestBase {
    private final PostsVO mPostsVO;

    public PostsCancelLikeRequest(Context context, PostsVO postsVO) {
        super(context, new PostIdDTO(postsVO.getId()));
        setApi("/customsp/forum/postsCancelLike");
        mPostsVO = postsVO;
    }

    public PostsVO getMPostsVO() {
        return mPostsVO;
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        mPostsVO.setLikeFlag(TrueOrFalseFlag.FALSE.getCode());
        mPostsVO.setLikeCount((mPostsVO.getLikeCount() == null ? 0 : mPostsVO.getLikeCount()) - 1);
        super.deliverComplete(response);
    }
}
