/*
 * The class holds one static helper that swaps a single character in a string.
 */
package com.taltevo.android.vendor.modual.park.util;

/**
 * Text helpers of the parking screens.
 */
public class ParkUtil {

    /** The text with the character at index replaced by c (masks a name). */
    public static String replace(String text, int index, char c) {
        // This throws on a null text, and setCharAt throws when index lies outside 0 to length
        // minus 1.
        StringBuilder builder = new StringBuilder(text);
        builder.setCharAt(index, c);
        return builder.toString();
    }
}
