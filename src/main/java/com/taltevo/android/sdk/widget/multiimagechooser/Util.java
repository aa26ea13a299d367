/*
 * Static helpers that write a Bitmap out as a byte array, either as PNG or as JPEG lowered in
 * quality toward a byte limit, and recycle the bitmap afterwards if the caller asks.
 */
package com.taltevo.android.sdk.widget.multiimagechooser;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Turns bitmaps into bytes to send.
 */
public final class Util {

    private Util() {
    }

    /** The bitmap as PNG bytes; recycles it when asked. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** The bitmap as JPEG bytes, at the best quality that keeps them within maxBytes. */
    public static byte[] compressImage(Bitmap bitmap, long maxBytes, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Tries 100, 90, 80 and so on down to 10, keeping the first result within maxBytes; if
        // even quality 10 is too large, those bytes are returned anyway.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // Clears the previous attempt so the next one isn't appended to it.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Recycling waits until every compress call is done, since compress needs a bitmap that
        // hasn't been recycled.
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
