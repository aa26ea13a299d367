/*
 * Passes strings given to decrypt straight through: it returns the same reference, and null comes
 * back as null.
 */
package com.taltevo.android.app;

/**
 * The code's hidden strings pass through here. This build decodes nothing: an encoded string comes back as it
 * is and serves as an opaque key or text.
 */
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data) {
        return data;
    }
}
