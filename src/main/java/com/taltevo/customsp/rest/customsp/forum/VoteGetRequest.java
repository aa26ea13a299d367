/*
 * Sends the vote's id in a PostIdDTO and reads the answer as ForumVoteGetRestResponse, the same
 * type VotePollRequest reads after voting.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.PostIdDTO;

/**
 * Gets a vote with its options and results.
 */
public class VoteGetRequest extends RestRequestBase {

    public VoteGetRequest(Context context, PostIdDTO command) {
        super(context, command);
        setApi("/customsp/forum/voteGet");
        setResponseClazz(ForumVoteGetRestResponse.class);
    }
}
