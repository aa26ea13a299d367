/*
 * Adds nothing to the Material TabLayout beyond its two constructors; the one with attributes is
 * used when inflating from XML.
 */
package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A row of text tabs.
 */
public class ZLTextTabLayout extends TabLayout {

    public ZLTextTabLayout(Context context) {
        super(context);
    }

    public ZLTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
