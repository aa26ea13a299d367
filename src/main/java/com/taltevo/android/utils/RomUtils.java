package com.taltevo.android.utils;

import android.os.Build;

/**
 * Tells the device's maker, for makers whose system behaves differently.
 */
public class RomUtils {

    public static boolean isOppo() {
        // The literal comes first, so a null manufacturer gives false, while "OPPO" or "Oppo" give
        // true.
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
