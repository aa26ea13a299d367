/*
 * Stacks the entry's key above its value by reusing the side-by-side layout and turning it
 * vertical.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The feedback group of a case: its title above its text.
 */
public class FeedbackView extends UnsupportItemView {

    public FeedbackView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        LinearLayout layout = (LinearLayout) super.createView();
        layout.setOrientation(LinearLayout.VERTICAL);
        // The inherited zero width with weight 1 only works across a row; in a vertical layout it
        // would leave the value no width, so the value spans the full width instead.
        valueView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
