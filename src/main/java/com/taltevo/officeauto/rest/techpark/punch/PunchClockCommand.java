/*
 * Write-only bean with setters only; latitude and longitude carry a position, and wifiMac the MAC
 * of a network like those PunchWiFiDTO lists.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Punches the clock for an enterprise from this device, at a position or on a designated Wi-Fi network.
 */
public class PunchClockCommand {
    private Long enterpriseId;
    private String identification;
    /**
     * Latitude is declared before longitude here, the reverse of PunchGeoPointDTO's order; pass
     * each value to its own setter.
     */
    private Double latitude;
    private Double longitude;
    private String wifiMac;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }
}
