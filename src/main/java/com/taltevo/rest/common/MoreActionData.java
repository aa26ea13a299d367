/*
 * Read-only item location and item group strings, with no setters.
 */
package com.taltevo.rest.common;

public class MoreActionData {
    private String itemLocation;
    private String itemGroup;

    public String getItemLocation() {
        return itemLocation;
    }

    public String getItemGroup() {
        return itemGroup;
    }
}
