/*
 * Groups one PictureStyleDTO with five TextStyleDTO entries, for title, price, comparePrice,
 * surplus and salesVolume, read through getters only.
 */
package com.taltevo.rest.portal;

/**
 * The styles of a slide up/down item's picture and texts.
 */
public class SladeUpDownTypeDTO {
    private PictureStyleDTO picture;
    /**
     * Each text part has its own TextStyleDTO, so title and price can differ in colour and size,
     * and any of them may be null.
     */
    private TextStyleDTO title;
    private TextStyleDTO price;
    private TextStyleDTO comparePrice;
    private TextStyleDTO surplus;
    private TextStyleDTO salesVolume;

    public PictureStyleDTO getPicture() {
        return picture;
    }

    public TextStyleDTO getTitle() {
        return title;
    }

    public TextStyleDTO getPrice() {
        return price;
    }

    public TextStyleDTO getComparePrice() {
        return comparePrice;
    }

    public TextStyleDTO getSurplus() {
        return surplus;
    }

    public TextStyleDTO getSalesVolume() {
        return salesVolume;
    }
}
