/*
 * Command built once, holding the given list reference of chosen option ids; nothing here ties
 * those ids to the vote or limits how many there are.
 */
package com.taltevo.customsp.rest.forum.dto;

import java.util.List;

/**
 * The command of a vote cast: the vote and the options chosen.
 */
public class VotePollDTO {
    private Long voteId;
    private List<Long> itemIds;

    public VotePollDTO(Long voteId, List<Long> itemIds) {
        this.voteId = voteId;
        this.itemIds = itemIds;
    }
}
