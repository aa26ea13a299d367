/*
 * Carries a single user name with a getter and no setter.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A recommending unit of a reservation.
 */
public class RentalRecommendUser {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
