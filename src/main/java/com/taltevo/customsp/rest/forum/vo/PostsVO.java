/*
 * The server's description of a post, read through getters. Only the like and favourite fields
 * have setters, so those four values can be changed on the client after a like or favourite action
 * while the rest stays as received. VoteVO extends this class with the vote's own fields.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.util.Date;

/**
 * A forum post ("dynamic"): subject and text, its author and time, and the counts and the user's own flags of
 * likes and favourites (TrueOrFalseFlag codes).
 */
public class PostsVO {
    private Long id;
    private String subject;
    private String content;
    private Long createUid;
    private ForumUserInfoVO creatorInfo;
    private Date createTime;
    /**
     * The flag and the count are separate fields, and each setter changes only one of them; a
     * caller reflecting a like must set both, for example the flag to its true code and the count
     * from 5 to 6.
     */
    private Byte likeFlag;
    private Integer likeCount;
    /**
     * Follows the same rule as the like pair: setFavoriteFlag never changes favoriteCount, so both
     * must be set.
     */
    private Byte favoriteFlag;
    private Integer favoriteCount;
    /**
     * Has no setter, unlike the like and favourite counts, so it stays as received.
     */
    private Integer commentCount;

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateUid() {
        return createUid;
    }

    public ForumUserInfoVO getCreatorInfo() {
        return creatorInfo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }
}
