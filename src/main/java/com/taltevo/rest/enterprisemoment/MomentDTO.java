/*
 * Mutable post record with a getter and setter for each field, so it can be filled field by field.
 * imageUrls is stored and returned as the same list, without copying, so a change made through
 * either path shows in both; it is null until a list is set.
 */
package com.taltevo.rest.enterprisemoment;

import java.util.List;

/**
 * A post (moment) in the colleague circle: who wrote it, its text and the URLs of its pictures.
 */
public class MomentDTO {
    private Long id;
    private String creatorName;
    private String creatorAvatarUrl;
    private String content;
    private List<String> imageUrls;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorAvatarUrl() {
        return creatorAvatarUrl;
    }

    public void setCreatorAvatarUrl(String creatorAvatarUrl) {
        this.creatorAvatarUrl = creatorAvatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
