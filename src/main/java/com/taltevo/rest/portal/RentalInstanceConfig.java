/*
 * A read-only set of rental settings: a resource type id, Byte codes for page type, pay mode and
 * limitCommunityFlag, and an identify string, all with getters and no setters.
 */
package com.taltevo.rest.portal;

public class RentalInstanceConfig {
    private Long resourceTypeId;
    private Byte pageType;
    private Byte payMode;
    private Byte limitCommunityFlag;
    private String identify;

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public Byte getPageType() {
        return pageType;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public Byte getLimitCommunityFlag() {
        return limitCommunityFlag;
    }

    public String getIdentify() {
        return identify;
    }
}
