package com.taltevo.customsp.rest.rentalv2;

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
    private String scene;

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
}
