/*
 * Write-only bean; the car is named by plateNumber together with plateColor, the same pair
 * LockParkingCarCommand uses, while parkingLotId and communityId say where to look.
 */
package com.taltevo.parking.rest.parking;

/**
 * Finds the parking cards of a car (plate number and colour) in a parking lot of a community.
 */
public class GetParkingCardsCommand {
    private Long parkingLotId;
    private String plateNumber;
    /**
     * A boxed Byte code, so null when unset.
     */
    private Byte plateColor;
    private Long communityId;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
