/*
 * A LinearLayout, horizontal by default, with only the code and XML constructors; it adds no
 * behaviour, so its orientation and children come from whoever uses it.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The bar of the launchpad navigator's tabs.
 */
public class NavigatorTab extends LinearLayout {

    public NavigatorTab(Context context) {
        super(context);
    }

    public NavigatorTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
