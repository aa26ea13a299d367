/*
 * Read-only holder: both fields have getters and no setters.
 */
package com.taltevo.rest.business;

/**
 * A shop: its name and logo.
 */
public class ShopDTO {
    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
