/*
 * Wraps a VoteVO; both VoteGetRequest and VotePollRequest read their answers as this type.
 */
package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.VoteVO;
import com.taltevo.rest.RestResponseBase;

public class ForumVoteGetRestResponse extends RestResponseBase {
    private VoteVO response;

    public VoteVO getResponse() {
        return response;
    }
}
