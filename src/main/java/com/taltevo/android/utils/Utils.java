package com.taltevo.android.utils;

public class Utils {

    /**
     * A null, empty or whitespace-only sequence counts as empty: "  " gives true.
     */
    public static boolean isNullString(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}
