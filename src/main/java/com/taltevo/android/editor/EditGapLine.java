/*
 * Inflates a spacer row, sets the gap's height and shows or hides each line, then attaches the row
 * to the parent itself, so the returned view must not be added again.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;

/**
 * A gap of the given height between two inputs, with a line above and below it when asked; adds itself to the
 * container.
 */
public class EditGapLine extends EditView {

    private final int height;
    private final boolean topLine;
    private final boolean bottomLine;

    public EditGapLine(String tag, int height, boolean topLine, boolean bottomLine) {
        this.tag = tag;
        this.height = height;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.editor_gap_line, parent, false);
        // The height is written into the gap's existing layout params, in pixels, and takes effect
        // at the next layout pass.
        view.findViewById(R.id.gap).getLayoutParams().height = height;
        view.findViewById(R.id.top_line).setVisibility(topLine ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.bottom_line).setVisibility(bottomLine ? View.VISIBLE : View.GONE);
        parent.addView(view);
        return view;
    }
}
