/*
 * Read-only view of the logged-on user inside UserInfoRestResponse. Only id and nickName have
 * setters here; the other four fields have getters alone.
 */
package com.taltevo.rest.user.user;

import java.util.List;

/**
 * The logged-on user: id, nickname, avatar, occupation, and the phones with their region codes (same order).
 */
public class UserInfo {
    private Long id;
    private String nickName;
    private String avatarUrl;
    private String occupation;
    /**
     * Parallel to regionCodes: index i in each list belongs to the same phone, so both lists must
     * keep the same length and order.
     */
    private List<String> phones;
    private List<Integer> regionCodes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getOccupation() {
        return occupation;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<Integer> getRegionCodes() {
        return regionCodes;
    }
}
