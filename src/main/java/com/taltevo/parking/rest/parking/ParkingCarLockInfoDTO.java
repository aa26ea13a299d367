/*
 * Holds one car's lock record as read from the server, with a getter for every field; only the
 * lock status has a setter, so it is the one value a caller can change in place.
 */
package com.taltevo.parking.rest.parking;

/**
 * A car in a parking lot and its lock: the lot, the plate and its owner, the lock status (a ParkingCarLockStatus code) and the times it was locked or unlocked and entered (milliseconds).
 */
public class ParkingCarLockInfoDTO {
    private Long parkingLotId;
    private String parkingLotName;
    private String plateNumber;
    private Byte plateColor;
    private String plateOwnerName;
    private Long ownerId;
    /**
     * A ParkingCarLockStatus code; ParkingCarLockStatus.fromCode returns null for a null or
     * unknown value, so callers must handle that case.
     */
    private Byte lockStatus;
    private Long lockCarTime;
    private Long entryTime;

    public Long getParkingLotId() {
        return parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Byte getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Byte lockStatus) {
        this.lockStatus = lockStatus;
    }

    public Long getLockCarTime() {
        return lockCarTime;
    }

    public Long getEntryTime() {
        return entryTime;
    }
}
