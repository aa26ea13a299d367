/*
 * Hashes a text with SHA-256 and writes the 32-byte digest as 64 hex characters.
 */
package com.taltevo.android.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of texts.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** The SHA-256 digest of the text's UTF-8 bytes, in lower-case hex. */
    public static String digestSHA256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // For a byte, %02x prints the unsigned value in two digits, so -1 becomes "ff" and
                // 10 becomes "0a". Every byte therefore adds exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run. The
            // exception is rethrown unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
