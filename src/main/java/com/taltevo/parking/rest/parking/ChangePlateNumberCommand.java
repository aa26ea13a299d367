/*
 * Write-only bean: ownerCardId picks the card, as in DeleteOwnerCardCommand, and plateNumber is
 * the new plate to give it.
 */
package com.taltevo.parking.rest.parking;

/**
 * Moves one of the user's parking cards to another plate number.
 */
public class ChangePlateNumberCommand {
    private Long ownerCardId;
    private String plateNumber;

    public void setOwnerCardId(Long ownerCardId) {
        this.ownerCardId = ownerCardId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
