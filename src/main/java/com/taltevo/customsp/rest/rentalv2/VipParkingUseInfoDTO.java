/*
 * Holds the use details of one parking order in String and Long fields. Access is split.
 * parkingLotId, parkingLotName and priceStr have only setters. spaceAddress, spaceNo and lockId
 * have only getters. The plate fields have both. Through this class's own methods, code can
 * therefore fill in the lot and the price, read the space and the lock, and both read and change
 * the car details.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The use information of a VIP parking order: the lot, the space, the car and its owner.
 */
public class VipParkingUseInfoDTO {
    private Long parkingLotId;
    private String parkingLotName;
    private String spaceAddress;
    private String spaceNo;
    private Long lockId;
    private String plateNumber;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String plateOwnerEnterpriseName;
    /**
     * Held as a String, not a number.
     */
    private String priceStr;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public String getSpaceNo() {
        return spaceNo;
    }

    public Long getLockId() {
        return lockId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    public String getPlateOwnerEnterpriseName() {
        return plateOwnerEnterpriseName;
    }

    public void setPlateOwnerEnterpriseName(String plateOwnerEnterpriseName) {
        this.plateOwnerEnterpriseName = plateOwnerEnterpriseName;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }
}
