/*
 * Write-only bean; plateNumber and plateColor name the car as in GetParkingCardsCommand, and
 * parkingLotId names the lot.
 */
package com.taltevo.parking.rest.parking;

/**
 * Locks or unlocks a car in a parking lot: lockStatus is the ParkingCarLockStatus code the car is to have.
 */
public class LockParkingCarCommand {
    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    /**
     * A boxed Byte target state: locking and unlocking share this one command and differ only in
     * this value.
     */
    private Byte lockStatus;
    /**
     * A boxed Long, so null when never set.
     */
    private Long ownerId;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setLockStatus(Byte lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
}
