/*
 * Adds nothing to the platform NumberPicker beyond its two constructors; the one with attributes
 * is the one used when the view is inflated from XML.
 */
package com.taltevo.android.sdk.widget.picker.wheel;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.NumberPicker;

/**
 * A wheel that scrolls through values, one of them picked.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
