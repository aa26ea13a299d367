/*
 * Adds nothing to LinearLayout beyond its two constructors; the one taking attributes is the one a
 * layout inflater calls from XML.
 */
package com.taltevo.android.sdk.widget.searchbar;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A search bar that only shows a hint; the screen opens the search when it is tapped.
 */
public class ZlSearchHintView extends LinearLayout {

    public ZlSearchHintView(Context context) {
        super(context);
    }

    public ZlSearchHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
