/*
 * Pairs an item name with a boxed Integer count; both have getters only and may be null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * An item bought with a reservation and how many.
 */
public class SiteItemDTO {
    private String itemName;
    private Integer counts;

    public String getItemName() {
        return itemName;
    }

    public Integer getCounts() {
        return counts;
    }
}
