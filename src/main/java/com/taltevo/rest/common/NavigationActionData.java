/*
 * Read-only layout name, item location and entity tag strings; it shares itemLocation with
 * MoreActionData and adds a layout name.
 */
package com.taltevo.rest.common;

public class NavigationActionData {
    private String layoutName;
    private String itemLocation;
    private String entityTag;

    public String getLayoutName() {
        return layoutName;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    public String getEntityTag() {
        return entityTag;
    }
}
