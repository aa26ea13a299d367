/*
 * Sends a VotePollDTO and reads the answer as ForumVoteGetRestResponse, so the result has the same
 * VoteVO shape as VoteGetRequest's.
 */
package com.taltevo.customsp.rest.customsp.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.dto.VotePollDTO;

/**
 * Casts the user's vote; the answer is the vote with its new results.
 */
public class VotePollRequest extends RestRequestBase {

    public VotePollRequest(Context context, VotePollDTO command) {
        super(context, command);
        setApi("/customsp/forum/votePoll");
        setResponseClazz(ForumVoteGetRestResponse.class);
    }
}
