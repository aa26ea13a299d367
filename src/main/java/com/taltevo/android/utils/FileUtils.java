/*
 * Returns the part of a file name that follows its last dot.
 */
package com.taltevo.android.utils;

/**
 * File name helpers.
 */
public class FileUtils {

    /** The extension of a file name, without its dot; empty when it has none. */
    public static String getExtension(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return "";
        }
        // Only the last dot counts: "archive.tar.gz" gives "gz", and "name." gives an empty
        // string.
        return fileName.substring(fileName.lastIndexOf('.') + 1);
    }
}
