/*
 * A plain View with the two standard constructors, one for building it in code and one for
 * inflating it from XML; it adds no drawing of its own.
 */
package com.taltevo.android.sdk.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A horizontal stripe under a pager or list that shows where it is.
 */
public class HorizontalStripeIndicator extends View {

    public HorizontalStripeIndicator(Context context) {
        super(context);
    }

    public HorizontalStripeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
