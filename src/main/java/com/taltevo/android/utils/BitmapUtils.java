/*
 * Composites a bitmap onto a solid colour in a new ARGB_8888 bitmap of the same size. The source
 * bitmap is left as it is, and the caller owns both bitmaps.
 */
package com.taltevo.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** A copy of the bitmap drawn over a background of the colour, so transparent parts show it. */
    public static Bitmap drawBitmapWithBackground(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The fill goes first, so the bitmap's opaque pixels cover it and only see-through pixels
        // let the colour show.
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
