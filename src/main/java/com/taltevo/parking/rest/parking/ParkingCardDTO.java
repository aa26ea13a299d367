/*
 * Read-only holder; cardStatus can be decoded with ParkingCardStatus.fromCode, which returns null
 * for a code it does not know.
 */
package com.taltevo.parking.rest.parking;

/**
 * A parking card (monthly card) of a car in a parking lot: its plate and its state (a ParkingCardStatus code).
 */
public class ParkingCardDTO {
    private String plateNumber;
    private Byte cardStatus;

    public String getPlateNumber() {
        return plateNumber;
    }

    public Byte getCardStatus() {
        return cardStatus;
    }
}
