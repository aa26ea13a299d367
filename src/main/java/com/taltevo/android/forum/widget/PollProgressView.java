/*
 * setProgress clamps its value and redraws, and onDraw fills a rectangle from the left edge across
 * that share of the width in the paint's colour.
 */
package com.taltevo.android.forum.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar that fills the given share (0 to 1) of its width in its colour: an option's part of a vote's results.
 */
public class PollProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public PollProgressView(Context context) {
        this(context, null);
    }

    public PollProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        // Values outside 0 to 1 are clamped, so 1.5 draws a full bar and -0.2 draws nothing.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 200 px wide and progress 0.4, the bar covers the left 80 px; at 0 nothing shows.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
