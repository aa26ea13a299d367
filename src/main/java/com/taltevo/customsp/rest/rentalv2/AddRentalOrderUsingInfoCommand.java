/*
 * Write-only command: it has setters and no getters, and unset fields stay null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Gives a booked bill its use information and books it for the user at an address.
 */
public class AddRentalOrderUsingInfoCommand {
    private Long rentalBillId;
    private Byte rentalType;
    /**
     * A string that holds the booking's use details; for group visits, its fields are those of
     * GroupVisitUseInfoDTO.
     */
    private String customObject;
    private String userName;
    private Long addressId;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setCustomObject(String customObject) {
        this.customObject = customObject;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
}
