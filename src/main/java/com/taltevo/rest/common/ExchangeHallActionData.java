/*
 * Read-only tag and category id; either may be null.
 */
package com.taltevo.rest.common;

public class ExchangeHallActionData {
    private String tag;
    private Long categoryId;

    public String getTag() {
        return tag;
    }

    public Long getCategoryId() {
        return categoryId;
    }
}
