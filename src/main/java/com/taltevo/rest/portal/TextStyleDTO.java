/*
 * A read-only pair used five times by SladeUpDownTypeDTO; a size of 14 means 14sp.
 */
package com.taltevo.rest.portal;

/**
 * The style of a text: its colour (#RRGGBB or #AARRGGBB) and size in sp.
 */
public class TextStyleDTO {
    private String color;
    private Integer size;

    public String getColor() {
        return color;
    }

    public Integer getSize() {
        return size;
    }
}
