/*
 * Read-only view of one vote option.
 */
package com.taltevo.customsp.rest.forum.vo;

/**
 * One option of a vote: its text and picture, its votes, and whether the user chose it (pollStatus 1).
 */
public class VoteItemVO {
    private Long id;
    private String content;
    private String url;
    private Integer voteCount;
    /**
     * An Integer that may be null; a null, like any value other than 1, means the user did not
     * choose this option.
     */
    private Integer pollStatus;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    public Integer getPollStatus() {
        return pollStatus;
    }
}
