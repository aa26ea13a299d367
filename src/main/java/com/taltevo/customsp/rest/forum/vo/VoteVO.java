/*
 * A vote is a post with extra fields, so all of PostsVO's getters and setters also apply here.
 * These added fields are read-only and may be null.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.util.Date;
import java.util.List;

/**
 * A post that is a vote: its options, status (a VoteStatusEnum), single (1) or multiple choice, whether it is
 * anonymous, may be voted again, and has been voted by the user (1 each), its end and how many took part.
 */
public class VoteVO extends PostsVO {
    private List<VoteItemVO> itemList;
    /**
     * Compare this with VoteStatusEnum.getStatus(); for example, 2 means FINISHED.
     */
    private Byte voteStatus;
    /**
     * The value 1 marks single choice. Any other value, including null, is not single choice.
     */
    private Integer selectType;
    private Integer isAnonymous;
    /**
     * Each of these flags means yes only when it is 1.
     */
    private Integer isRepeat;
    private Integer isPolled;
    private Date endTime;
    private Integer joinCount;

    public List<VoteItemVO> getItemList() {
        return itemList;
    }

    public Byte getVoteStatus() {
        return voteStatus;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    public Integer getIsRepeat() {
        return isRepeat;
    }

    public Integer getIsPolled() {
        return isPolled;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getJoinCount() {
        return joinCount;
    }
}
