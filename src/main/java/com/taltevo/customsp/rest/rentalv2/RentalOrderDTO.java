/*
 * Carries one reservation order as a flat set of boxed fields and two lists. The fields from
 * rentalSiteId through scene have getters and setters. The fields from rentalBillId on have only
 * getters, so code using this class can change the site, user and scene details but can only read
 * the bill, time, money and evaluation data. Every field starts as null and stays null until set,
 * so callers must check for null before unboxing any of them.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;
import java.util.List;

/**
 * A reservation order of a rental resource (a site, a meeting room), as the server describes it.
 */
public class RentalOrderDTO {
    private Long rentalSiteId;
    private Long resourceTypeId;
    private String siteName;
    private String spec;
    private Integer peopleSpec;
    private String resourceCoverUrl;
    private String meetingName;
    private Long rentalUid;
    private String userName;
    private String userPhone;
    /**
     * A String, so matching it against SceneType.PM_ADMIN.getCode(), which is pm_admin, needs
     * equals rather than a reference comparison.
     */
    private String scene;
    private Long rentalBillId;
    private String orderNo;
    /**
     * Bill status as a Byte; SiteBillStatus.fromCode takes this type directly and returns null for
     * a null or unknown code, so 4 gives COMPLETE and 11 gives null.
     */
    private Byte status;
    private Long resourceId;
    private Long communityId;
    /**
     * Rental unit code; RentalType.fromCode takes a primitive byte, so passing a null value from
     * here unboxes and throws NullPointerException, while 2 gives DAY.
     */
    private Byte rentalType;
    /**
     * All times here are Long values with no unit fixed in this class; actualStartTime and
     * actualEndTime are kept apart from the booked startTime and endTime.
     */
    private Long createTime;
    private Long startTime;
    private Long endTime;
    private Long actualStartTime;
    private Long actualEndTime;
    private Long overTime;
    /**
     * Money is held as BigDecimal, so compare amounts with compareTo; equals also compares scale,
     * and 2.0 does not equal 2.00.
     */
    private BigDecimal totalAmount;
    private BigDecimal unPayAmount;
    private BigDecimal refundAmount;
    private String payTypeStr;
    private String customObject;
    /**
     * Same Byte shape as UserEvaluationStatusEnum's code, where 0 is WAITING_EVALUATE and 1 is
     * EVALUATED; that enum has no lookup method, so matching means looping over its values.
     */
    private Byte isEvaluate;
    private Byte isRelatedMeeting;
    private Long meetingId;
    private String departmentName;
    private String userEnterpriseName;
    private String address;
    private String remark;
    private String appName;
    /**
     * Not initialized, so the getter returns null rather than an empty list when nothing was set.
     */
    private List<RentalCustomFieldDTO> customField;
    /**
     * Each entry carries its own start and end time, separate from the order-level startTime and
     * endTime.
     */
    private List<RentalNumberDTO> resourceNumbers;

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public void setRentalSiteId(Long rentalSiteId) {
        this.rentalSiteId = rentalSiteId;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public Integer getPeopleSpec() {
        return peopleSpec;
    }

    public void setPeopleSpec(Integer peopleSpec) {
        this.peopleSpec = peopleSpec;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl;
    }

    public void setResourceCoverUrl(String resourceCoverUrl) {
        this.resourceCoverUrl = resourceCoverUrl;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public Long getRentalUid() {
        return rentalUid;
    }

    public void setRentalUid(Long rentalUid) {
        this.rentalUid = rentalUid;
    }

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

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getActualStartTime() {
        return actualStartTime;
    }

    public Long getActualEndTime() {
        return actualEndTime;
    }

    public Long getOverTime() {
        return overTime;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getUnPayAmount() {
        return unPayAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getCustomObject() {
        return customObject;
    }

    public Byte getIsEvaluate() {
        return isEvaluate;
    }

    public Byte getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getUserEnterpriseName() {
        return userEnterpriseName;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getAppName() {
        return appName;
    }

    public List<RentalCustomFieldDTO> getCustomField() {
        return customField;
    }

    public List<RentalNumberDTO> getResourceNumbers() {
        return resourceNumbers;
    }
}
