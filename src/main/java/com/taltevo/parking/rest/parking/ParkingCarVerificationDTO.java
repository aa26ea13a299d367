/*
 * Read-only view of one of the user's vehicles; status holds a ParkingCarVerificationStatus code,
 * and flowCaseId links the vehicle to its review case.
 */
package com.taltevo.parking.rest.parking;

/**
 * A vehicle of the user: its plate, brand and series, whether it is the default one, and its credentials' review (status, a ParkingCarVerificationStatus code, and the workflow case).
 */
public class ParkingCarVerificationDTO {
    private Long id;
    private String plateNumber;
    private String carBrand;
    private String carSerieName;
    /**
     * A Byte rather than a boolean, so an absent flag is null, not false.
     */
    private Byte defaultCarFlag;
    private Byte status;
    /**
     * A boxed Long that may be null, so check it before unboxing or using it as an id.
     */
    private Long flowCaseId;

    public Long getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarSerieName() {
        return carSerieName;
    }

    public Byte getDefaultCarFlag() {
        return defaultCarFlag;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }
}
