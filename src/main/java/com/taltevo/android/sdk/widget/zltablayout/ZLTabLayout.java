/*
 * Adds nothing to the Material TabLayout beyond its two constructors; the attribute one is used
 * when inflating from XML.
 */
package com.taltevo.android.sdk.widget.zltablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A row of tabs.
 */
public class ZLTabLayout extends TabLayout {

    public ZLTabLayout(Context context) {
        super(context);
    }

    public ZLTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
