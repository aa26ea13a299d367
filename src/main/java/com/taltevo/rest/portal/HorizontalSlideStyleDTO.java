/*
 * Read-only, with getters only: displayType is a Byte code, newsSize an Integer count of items
 * shown, and appId and moduleId match those in CarouselStyleDTO.
 */
package com.taltevo.rest.portal;

/**
 * The style of a horizontally sliding service container: the items' display type, how many show, its app and module.
 */
public class HorizontalSlideStyleDTO {
    private Byte displayType;
    private Integer newsSize;
    private Long appId;
    private Long moduleId;

    public Byte getDisplayType() {
        return displayType;
    }

    public Integer getNewsSize() {
        return newsSize;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getModuleId() {
        return moduleId;
    }
}
