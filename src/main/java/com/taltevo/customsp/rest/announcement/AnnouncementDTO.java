/*
 * Holds one bulletin as the server lists it. Only the like and favourite flags can be changed
 * after reading, and the like and favourite requests change them in place once the server agrees.
 */
package com.taltevo.customsp.rest.announcement;

/**
 * A community bulletin (announcement): its subject and content, when it was published, and whether the user likes
 * it and keeps it among the favourites (TrueOrFalseFlag codes).
 */
public class AnnouncementDTO {
    private Long id;
    private Long communityId;
    private String subject;
    private String content;
    private Long publishTime;
    private Byte likeFlag;
    private Byte favoriteFlag;

    public Long getId() {
        return id;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public Byte getLikeFlag() {
        return likeFlag;
    }

    /**
     * LikeAnnouncementRequest and CancelLikeAnnouncementRequest set this to a TrueOrFalseFlag
     * code, so the shown state follows the server without listing again.
     */
    public void setLikeFlag(Byte likeFlag) {
        this.likeFlag = likeFlag;
    }

    public Byte getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Byte favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }
}
