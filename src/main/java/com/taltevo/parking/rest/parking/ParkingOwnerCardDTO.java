/*
 * Ties one of the user's cards to its lot record and its card record; status is read as a
 * TrueOrFalseFlag code.
 */
package com.taltevo.parking.rest.parking;

/**
 * One of the user's parking cards: the lot, the card, and whether the card is valid (status, a TrueOrFalseFlag code).
 */
public class ParkingOwnerCardDTO {
    private Long id;
    /**
     * TrueOrFalseFlag.fromCode(status) gives TRUE for 1, FALSE for 0, and null for null or any
     * other value.
     */
    private Byte status;
    private ParkingLotDTO parkingLotDTO;
    private ParkingCardDTO parkingCardDTO;

    public Long getId() {
        return id;
    }

    public Byte getStatus() {
        return status;
    }

    public ParkingLotDTO getParkingLotDTO() {
        return parkingLotDTO;
    }

    public ParkingCardDTO getParkingCardDTO() {
        return parkingCardDTO;
    }
}
