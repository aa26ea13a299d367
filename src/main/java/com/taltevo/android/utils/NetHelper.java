/*
 * Reads Wi-Fi state through the WifiManager service: the BSSID of the current connection and the
 * results of the last scan. Reading the results does not start a new scan.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi around the device: the access point it is connected to, and the last scan's access points.
 */
public final class NetHelper {

    private NetHelper() {
    }

    /** The MAC address (BSSID) of the connected access point, or null. */
    public static String getCurrentWifiMacAddress(Context context) {
        WifiInfo info = wifiManager(context).getConnectionInfo();
        return info == null ? null : info.getBSSID();
    }

    public static List<ScanResult> getWifiList(Context context) {
        List<ScanResult> results = wifiManager(context).getScanResults();
        // An empty list stands for no results, so callers can loop over the result without a null
        // check.
        return results == null ? new ArrayList<>() : results;
    }

    private static WifiManager wifiManager(Context context) {
        // Taken from the application context so the service reference is not tied to an activity's
        // lifetime.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
