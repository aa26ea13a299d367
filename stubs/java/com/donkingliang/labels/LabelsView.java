/*
 * Stand-in for LabelsView (com.donkingliang.labels, served only outside Maven Central), with the members the app
 * calls: it shows one clickable label a datum, wrapping into rows, with the text its provider gives, and tells its
 * click listener which label and datum were clicked.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

/**
 * Extends Material's FlowLayout, whereas the real LabelsView extends ViewGroup and lays out its
 * own rows.
 */
public class LabelsView extends FlowLayout {
    private OnLabelClickListener onLabelClickListener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        // Labels get only this padding; the real LabelsView also styles them from its XML
        // attributes, which this stub ignores.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final T data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setText(provider.getLabelText(label, position, data));
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }
}
