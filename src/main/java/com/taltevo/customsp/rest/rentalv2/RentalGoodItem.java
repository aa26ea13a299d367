/*
 * Carries one item name with a getter and no setter, so code here can only read it.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A good chosen with a reservation.
 */
public class RentalGoodItem {
    private String itemName;

    public String getItemName() {
        return itemName;
    }
}
