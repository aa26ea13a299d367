/*
 * Two read-only lists of allowed places, PunchGeoPointDTO positions each with a radius and
 * PunchWiFiDTO networks known by MAC; either list may be null or empty.
 */
package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;

import java.util.List;

/**
 * Where the user may punch the clock: near one of the geo points, or on one of the designated Wi-Fi networks.
 */
public class ListPunchSupportiveAddressCommandResponse {
    private List<PunchGeoPointDTO> geoPoints;
    private List<PunchWiFiDTO> wifis;

    public List<PunchGeoPointDTO> getGeoPoints() {
        return geoPoints;
    }

    public List<PunchWiFiDTO> getWifis() {
        return wifis;
    }
}
