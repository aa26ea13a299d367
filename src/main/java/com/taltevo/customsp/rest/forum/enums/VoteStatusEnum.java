/*
 * Maps each vote state to the byte code found in VoteVO.getVoteStatus(); match a vote's state by
 * comparing that code with getStatus().
 */
package com.taltevo.customsp.rest.forum.enums;

/**
 * The status of a vote: open (NORMAL), ended, or suspended by its owner.
 */
public enum VoteStatusEnum {
    NORMAL((byte) 1), FINISHED((byte) 2), SUSPEND((byte) 3);

    private final Byte status;

    VoteStatusEnum(Byte status) {
        this.status = status;
    }

    public Byte getStatus() {
        return status;
    }
}
