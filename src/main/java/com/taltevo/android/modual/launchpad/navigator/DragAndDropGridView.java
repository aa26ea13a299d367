/*
 * A GridView with only the code constructor and the XML attribute constructor; it adds no
 * behaviour of its own.
 */
package com.taltevo.android.modual.launchpad.navigator;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.GridView;

/**
 * The grid of launchpad entries.
 */
public class DragAndDropGridView extends GridView {

    public DragAndDropGridView(Context context) {
        super(context);
    }

    public DragAndDropGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
