/*
 * Reports a rooted device when an su binary exists at any of the usual system paths, stopping at
 * the first one found. It returns false when none of the paths exists.
 */
package com.taltevo.android.utils;

import java.io.File;

public class RootUtils {

    public static boolean isDeviceRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
