/*
 * Caps the height a FrameLayout may take at the android:maxHeight attribute, while letting it
 * shrink to fit shorter content; the width is measured unchanged.
 */
package com.taltevo.android.sdk.widget.maxheightview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taltevo.android.R;

/**
 * A frame layout that grows with its content up to android:maxHeight.
 */
public class MaxHeightFrameLayout extends FrameLayout {
    private final int maxHeight;

    public MaxHeightFrameLayout(Context context) {
        this(context, null);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFrameLayout);
        // Without the attribute there is no cap, and the default is shifted right by two because a
        // MeasureSpec keeps its mode in the top two bits, so a size must fit in the remaining 30.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightFrameLayout_android_maxHeight, Integer.MAX_VALUE >> 2);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every mode becomes AT_MOST, so even an exact parent size only bounds the layout: for
        // EXACTLY 800 with maxHeight 300 the children are measured against AT_MOST 300.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? maxHeight : Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
}
