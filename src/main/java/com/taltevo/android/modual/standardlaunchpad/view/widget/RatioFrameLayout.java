/*
 * A FrameLayout whose height is computed from its width at measure time: the width minus
 * minusWidth, scaled by ratioHeight/ratioWidth, 16:9 by default. Both setters request a new layout
 * so that a change takes effect.
 */
package com.taltevo.android.modual.standardlaunchpad.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height follows its width, less minusWidth, at the ratio width : height.
 */
public class RatioFrameLayout extends FrameLayout {
    private int ratioWidth = 16;
    private int ratioHeight = 9;
    private int minusWidth;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    public void setMinusWidth(int minusWidth) {
        this.minusWidth = minusWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width 1080, minusWidth 40 at 16:9 gives 1040 * 9 / 16 = 585. Multiplying before dividing
        // keeps precision; the result is truncated, and ratioWidth must not be 0. EXACTLY
        // overrides any height the parent offered.
        int height = (MeasureSpec.getSize(widthMeasureSpec) - minusWidth) * ratioHeight / ratioWidth;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
