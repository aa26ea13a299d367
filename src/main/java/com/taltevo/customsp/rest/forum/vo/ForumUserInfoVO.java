/*
 * The forum's view of a user, mostly read-only: the nickname is the only value that can be changed
 * after it arrives.
 */
package com.taltevo.customsp.rest.forum.vo;

/**
 * The forum's view of a user: nickname and avatar.
 */
public class ForumUserInfoVO {
    private Long uid;
    private String nickName;
    private String avatarUrl;

    public Long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
