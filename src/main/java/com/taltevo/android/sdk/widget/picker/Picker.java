/*
 * Adds nothing to the platform NumberPicker beyond its two constructors; the one with attributes
 * is the one a layout inflater calls.
 */
package com.taltevo.android.sdk.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.NumberPicker;

/**
 * A scrolling wheel to pick one value of a list.
 */
public class Picker extends NumberPicker {

    public Picker(Context context) {
        super(context);
    }

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
