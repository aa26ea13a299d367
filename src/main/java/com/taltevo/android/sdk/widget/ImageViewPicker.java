/*
 * Adds no behaviour to LinearLayout; the two constructors let it be created in code or inflated
 * from XML, and the caller adds its children.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that holds the image views of the pictures picked on a form.
 */
public class ImageViewPicker extends LinearLayout {

    public ImageViewPicker(Context context) {
        super(context);
    }

    public ImageViewPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
