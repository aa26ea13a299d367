/*
 * Lays an entry's key and value out side by side as plain text; FeedbackView reuses these views.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An entry of a case that has no view of its own kind: its key beside its value as text.
 */
public class UnsupportItemView extends BaseItemView {
    protected TextView keyView;
    protected TextView valueView;

    public UnsupportItemView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        LinearLayout layout = new LinearLayout(context);
        keyView = new TextView(context);
        valueView = new TextView(context);
        layout.addView(keyView);
        // Zero width with weight 1 gives the value all the width left after the key.
        layout.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    @Override
    public void bindData(KeyValue keyValue) {
        // Builds the views on the first bind, since keyView and valueView stay null until
        // createView runs.
        getView();
        keyView.setText(keyValue.getKey());
        valueView.setText(keyValue.getValue());
    }
}
