/*
 * Read-only holder of a single category id, which may be null.
 */
package com.taltevo.rest.common;

public class OfficialActivityActionData {
    private Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }
}
