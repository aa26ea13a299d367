/*
 * A read-only item record in which every field is a string, including price, comparePrice, surplus
 * and salesVolume. Those values are shown as given and must be parsed before any arithmetic.
 */
package com.taltevo.rest.launchpadbase.servicecontainer;

/**
 * An item of a service container shown slide up/down: its title, prices, stock, sales, picture and the router it opens.
 */
public class SladeUpDownItemDataDTO {
    private String title;
    private String price;
    private String comparePrice;
    private String surplus;
    private String salesVolume;
    private String picUrl;
    /**
     * Kept as the raw string to open; nothing here checks it.
     */
    private String router;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getComparePrice() {
        return comparePrice;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRouter() {
        return router;
    }
}
