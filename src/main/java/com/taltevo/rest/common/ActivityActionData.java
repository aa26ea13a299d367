/*
 * Read-only settings for an activity-list action: a category id and five Byte values for scope,
 * privileges and styles. None has a setter, and each boxed value may be null.
 */
package com.taltevo.rest.common;

public class ActivityActionData {
    private Byte scope;
    private Byte publishPrivilege;
    private Byte livePrivilege;
    private Byte listStyle;
    private Byte style;
    private Long categoryId;

    public Byte getScope() {
        return scope;
    }

    public Byte getPublishPrivilege() {
        return publishPrivilege;
    }

    public Byte getLivePrivilege() {
        return livePrivilege;
    }

    public Byte getListStyle() {
        return listStyle;
    }

    public Byte getStyle() {
        return style;
    }

    public Long getCategoryId() {
        return categoryId;
    }
}
