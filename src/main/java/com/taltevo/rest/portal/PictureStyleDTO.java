/*
 * One nullable Integer read by a getter only; SladeUpDownTypeDTO uses it for its picture.
 */
package com.taltevo.rest.portal;

/**
 * The style of a picture: the radius of its corners in dp.
 */
public class PictureStyleDTO {
    private Integer cornerRadius;

    public Integer getCornerRadius() {
        return cornerRadius;
    }
}
