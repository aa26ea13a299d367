/*
 * A mutable holder with a getter and a setter for each field. The two counts are Long,
 * vipLevelText is a String, and the rest are link strings of two kinds, the ones ending in WxPath
 * and the ones ending in Url.
 */
package com.taltevo.rest.user;

/**
 * The user's points, coupons and member level, with the links of the member, points, coupon and feedback pages.
 */
public class GetUserTreasureForRuiAnResponse {
    /**
     * Point and coupon are Long wrappers, so a missing count is null, not 0, and callers must
     * check before unboxing.
     */
    private Long point;
    private Long coupon;
    /**
     * A String, so the member level is passed as text rather than as a number.
     */
    private String vipLevelText;
    /**
     * Four fields end in WxPath and two in Url; coupons have both couponWxPath and couponUrl,
     * while points have pointWxPath and pointExchangeWxPath.
     */
    private String vipWxPath;
    private String pointWxPath;
    private String couponWxPath;
    private String couponUrl;
    private String pointExchangeWxPath;
    /**
     * The only feedback link, and it has no WxPath counterpart.
     */
    private String suggestionFeedbackUrl;

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public Long getCoupon() {
        return coupon;
    }

    public void setCoupon(Long coupon) {
        this.coupon = coupon;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public void setVipLevelText(String vipLevelText) {
        this.vipLevelText = vipLevelText;
    }

    public String getVipWxPath() {
        return vipWxPath;
    }

    public void setVipWxPath(String vipWxPath) {
        this.vipWxPath = vipWxPath;
    }

    public String getPointWxPath() {
        return pointWxPath;
    }

    public void setPointWxPath(String pointWxPath) {
        this.pointWxPath = pointWxPath;
    }

    public String getCouponWxPath() {
        return couponWxPath;
    }

    public void setCouponWxPath(String couponWxPath) {
        this.couponWxPath = couponWxPath;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getPointExchangeWxPath() {
        return pointExchangeWxPath;
    }

    public void setPointExchangeWxPath(String pointExchangeWxPath) {
        this.pointExchangeWxPath = pointExchangeWxPath;
    }

    public String getSuggestionFeedbackUrl() {
        return suggestionFeedbackUrl;
    }

    public void setSuggestionFeedbackUrl(String suggestionFeedbackUrl) {
        this.suggestionFeedbackUrl = suggestionFeedbackUrl;
    }
}
