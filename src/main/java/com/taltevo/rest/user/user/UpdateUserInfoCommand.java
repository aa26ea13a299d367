/*
 * Carries only the new nickname, and a null nickName is passed along as is.
 */
package com.taltevo.rest.user.user;

/**
 * Changes the logged-on user's information: the nickname.
 */
public class UpdateUserInfoCommand {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
