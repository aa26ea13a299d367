/*
 * Read-only bean with one getter; the MAC is a String and may be null.
 */
package com.taltevo.officeauto.rest.techpark.punch.admin;

/**
 * A Wi-Fi network designated for punching the clock, known by its access point's MAC address (BSSID).
 */
public class PunchWiFiDTO {
    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }
}
