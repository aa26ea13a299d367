/*
 * Draws a tiled, slanted text watermark as a view's background drawable, replacing any background
 * the view had.
 */
package com.taltevo.android.contacts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

/**
 * Helpers of the contact screens.
 */
public class ContactHelper {

    /** Puts the watermark text, tiled and slanted, behind the view's content; none for an empty text. */
    public static void setWaterMarkText(String text, View view) {
        // Density turns the text size of 14 into pixels: at density 2 the text is 28 px.
        view.setBackground(TextUtils.isEmpty(text) ? null : new WaterMarkDrawable(text, view.getResources().getDisplayMetrics().density));
    }

    /** The watermark: its text in light grey, row after row, slanted. */
    public static class WaterMarkDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WaterMarkDrawable(String text, float density) {
            this.text = text;
            // Black at alpha 40 of 255 shows as a faint grey over a white screen.
            paint.setColor(Color.argb(40, 0, 0, 0));
            paint.setTextSize(14 * density);
        }

        public String getText() {
            return text;
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            // Each copy is followed by a gap of three text sizes, and rows are five text sizes
            // apart: with 28 px text that is 84 px and 140 px.
            float step = paint.measureText(text) + paint.getTextSize() * 3;
            canvas.save();
            // The tiles span from minus the width to twice the width, and likewise in height, so
            // the −20 degree turn about the center leaves no bare corners.
            canvas.rotate(-20, width / 2f, height / 2f);
            for (float y = -height; y < height * 2; y += paint.getTextSize() * 5) {
                for (float x = -width; x < width * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Replaces the alpha of 40 set in the constructor.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
