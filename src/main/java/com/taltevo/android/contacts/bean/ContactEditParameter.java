/*
 * A mutable holder of these values: callers set what applies and the screen reads them through the
 * getters, with no field checked. Unset int and long fields stay 0, the byte gender stays 0 and
 * flag stays false. appId is the only boxed field, so it stays null.
 */
package com.taltevo.android.contacts.bean;

/**
 * What ContactEditActivity starts with: a new member's name and phone, or the card to edit (its detail id, or the
 * member's user id in the organization); with the request code it answers to, and whether it clears the screens
 * above an open one (flag).
 */
public class ContactEditParameter {
    private String userName;
    private String userPhone;
    private int regionCode;
    private long detailId;
    private long userId;
    private long organizationId;
    private byte gender;
    /**
     * Boxed so it can be left unset as null instead of 0; assigning it to a primitive long unboxes
     * it and throws a NullPointerException when it is null.
     */
    private Long appId;
    private boolean flag;
    private int requestCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public byte getGender() {
        return gender;
    }

    public void setGender(byte gender) {
        this.gender = gender;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
