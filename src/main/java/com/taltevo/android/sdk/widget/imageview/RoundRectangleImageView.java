/*
 * Keeps RoundedNetworkImageView's default clip, a rectangle with 8 dp rounded corners, and adds
 * only constructors.
 */
package com.taltevo.android.sdk.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image view whose picture is drawn as a rectangle with rounded corners.
 */
public class RoundRectangleImageView extends RoundedNetworkImageView {

    public RoundRectangleImageView(Context context) {
        super(context);
    }

    public RoundRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
