/*
 * Picks the indented or plain divider layout by withMargin and attaches the row to the parent
 * itself, so the returned view must not be added a second time.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;

/**
 * The line between two inputs, indented when asked; adds itself to the container.
 */
public class EditVerticalDivider extends EditView {

    private final boolean withMargin;

    public EditVerticalDivider(String tag, boolean withMargin) {
        this.tag = tag;
        this.withMargin = withMargin;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(withMargin ? R.layout.divider_with_margin : R.layout.divider, parent, false);
        parent.addView(view);
        return view;
    }
}
