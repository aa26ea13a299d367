/*
 * Inflates a title row showing the given text; unlike most inputs, getView attaches the row to the
 * parent itself, so the caller must not add the returned view again.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * The form's name above its inputs; adds itself to the container.
 */
public class EditFormName extends EditView {

    private final String title;

    public EditFormName(String title) {
        this.title = title;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.editor_form_name, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        parent.addView(view);
        return view;
    }
}
