/*
 * The fire-and-forget methods each build one request around a forum DTO and pass it to send. send
 * tags the request with its id, makes this handler its callback and hands request.call() to the
 * inherited call. The get...Request methods differ: they only build and tag a request and return
 * it with no callback set, so the caller sets its own and runs it. The class is abstract, so only
 * a subclass can be made.
 */
package com.taltevo.android.vendor.modual.communityforum.handler;

import android.app.Activity;

import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest;
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.CommentAddRequest;
import com.taltevo.customsp.rest.customsp.forum.CommentListRequest;
import com.taltevo.customsp.rest.customsp.forum.DynamicGetRequest;
import com.taltevo.customsp.rest.customsp.forum.FavouriteAddRequest;
import com.taltevo.customsp.rest.customsp.forum.FavouriteDeleteRequest;
import com.taltevo.customsp.rest.customsp.forum.PostsDeleteRequest;
import com.taltevo.customsp.rest.customsp.forum.TopicHotAndRecentlyUsedListRequest;
import com.taltevo.customsp.rest.customsp.forum.TopicSearchListRequest;
import com.taltevo.customsp.rest.customsp.forum.VoteGetRequest;
import com.taltevo.customsp.rest.customsp.forum.VotePollRequest;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;
import com.taltevo.customsp.rest.forum.dto.CommentListDTO;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO;
import com.taltevo.customsp.rest.forum.dto.VotePollDTO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the forum's requests, each under the id its screens switch on, and hands their course back to the screen:
 * the post (1003), its like (1005) and unlike (1006), deleting it (1008), the vote (1011) and deleting it (1012),
 * favourites (10023 add, 10024 delete), the hot and recent topics (1014) and the topic search (10019). The vote
 * cast (1013) and the comments are handed to their caller, which hears them itself.
 */
public abstract class ForumHandler extends RequestHandler {
    /**
     * Every topic search page asks for this many topics.
     */
    public static final int TOPIC_PAGE_SIZE = 20;

    public ForumHandler(Activity activity) {
        super(activity);
    }

    /**
     * A null id goes into the DTO as it is.
     */
    public void getDynamic(Long id) {
        send(new DynamicGetRequest(activity, new PostIdDTO(id)), 1003);
    }

    public void postsLike(PostsVO postsVO) {
        send(new PostsLikeRequest(activity, postsVO), 1005);
    }

    public void postsCancelLike(PostsVO postsVO) {
        send(new PostsCancelLikeRequest(activity, postsVO), 1006);
    }

    /**
     * Posts and votes use the same delete request.
     */
    public void deleteDynamic(Long id) {
        send(new PostsDeleteRequest(activity, new PostIdDTO(id)), 1008);
    }

    public void getVote(Long id) {
        send(new VoteGetRequest(activity, new PostIdDTO(id)), 1011);
    }

    public void deleteVote(Long id) {
        // Only the id, 1012 here against 1008 for posts, tells the callback which kind of delete
        // finished.
        send(new PostsDeleteRequest(activity, new PostIdDTO(id)), 1012);
    }

    /**
     * postsVO must not be null, because its id is read at once. The same holds for
     * deleteFavourite.
     */
    public void addFavourite(PostsVO postsVO) {
        send(new FavouriteAddRequest(activity, new PostIdDTO(postsVO.getId())), 10023);
    }

    public void deleteFavourite(PostsVO postsVO) {
        send(new FavouriteDeleteRequest(activity, new PostIdDTO(postsVO.getId())), 10024);
    }

    public void hotAndRecentlyUsed() {
        send(new TopicHotAndRecentlyUsedListRequest(activity), 1014);
    }

    /**
     * pageNo is passed through as the caller gives it. For example, page 2 asks for 20 topics
     * under the given keyword.
     */
    public void topicSearchList(int pageNo, String keyword) {
        SearchTopicDTO command = new SearchTopicDTO();
        command.setPageNo(pageNo);
        command.setKeyword(keyword);
        command.setPageSize(TOPIC_PAGE_SIZE);
        send(new TopicSearchListRequest(activity, command), 10019);
    }

    public RestRequestBase getVotePollRequest(Long voteId, List<Long> itemIds) {
        // The item ids are copied into a new list, so later changes to the caller's list do not
        // reach the request.
        RestRequestBase request = new VotePollRequest(activity, new VotePollDTO(voteId, new ArrayList<>(itemIds)));
        // Tagged 1013 but no callback is set, so the caller must set one before running it.
        request.setId(1013);
        return request;
    }

    public RestRequestBase getCommentListRequest(Long postId, Long pageAnchor) {
        RestRequestBase request = new CommentListRequest(activity, new CommentListDTO(postId, pageAnchor));
        // Tagged 1015; the caller sets the callback and runs the request.
        request.setId(1015);
        return request;
    }

    public RestRequestBase getAddCommentRequest(Long postId, Long parentCommentId, String content,
            List<AttachmentDTO> attachments) {
        RestRequestBase request = new CommentAddRequest(activity,
                new AddCommentDTO(postId, parentCommentId, content, attachments));
        // Tagged 1016 and left for the caller to run.
        request.setId(1016);
        return request;
    }

    /**
     * The id is set before the callback and the call, so the callback can tell which request it is
     * hearing.
     */
    private void send(RestRequestBase request, int id) {
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
