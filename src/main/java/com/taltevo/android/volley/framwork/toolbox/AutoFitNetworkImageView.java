/*
 * An image view that sizes itself to the picture's proportions: adjusting view bounds lets the
 * view follow the aspect ratio, and fit-center scales the whole picture inside it.
 */
package com.taltevo.android.volley.framwork.toolbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A network image view whose picture keeps its proportions within the view's bounds.
 */
public class AutoFitNetworkImageView extends NetworkImageView {

    public AutoFitNetworkImageView(Context context) {
        this(context, null);
    }

    public AutoFitNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
