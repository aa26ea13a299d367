/*
 * Write-only request bean holding just the plate number; nothing here checks its format.
 */
package com.taltevo.parking.rest.parking;

/**
 * Adds the parking card of a plate number to the user's cards.
 */
public class AddOwnerCardCommand {
    private String plateNumber;

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
