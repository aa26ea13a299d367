/*
 * Read-only holder for one entry of the car series list: the fields are read through getters and
 * have no setters.
 */
package com.taltevo.parking.rest.parking;

/**
 * A car series the user can give a vehicle: its brand and its name.
 */
public class ParkingCarSerieDTO {
    private Long id;
    private String brand;
    private String name;

    public Long getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }
}
