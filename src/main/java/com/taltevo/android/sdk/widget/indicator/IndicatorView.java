/*
 * A plain View with the two standard constructors, for code and for XML inflation; it draws
 * nothing of its own.
 */
package com.taltevo.android.sdk.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The indicator shown while more items load.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
