/*
 * Adds nothing to RoundedNetworkImageView except constructors, so it clips its picture to the same
 * 8 dp rounded rectangle.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

/**
 * An image view whose picture is drawn with rounded corners.
 */
public class RoundAngleImageView extends RoundedNetworkImageView {

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
