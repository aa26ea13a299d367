/*
 * Read-only category id and a Byte time-widget style, either of which may be null.
 */
package com.taltevo.rest.common;

public class NewsActionData {
    private Long categoryId;
    private Byte timeWidgetStyle;

    public Long getCategoryId() {
        return categoryId;
    }

    public Byte getTimeWidgetStyle() {
        return timeWidgetStyle;
    }
}
