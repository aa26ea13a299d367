/*
 * getView builds the titled row through inflateTitled and keeps its EditText, which the setters
 * and subclasses such as EditNumberInput then use; all of them need getView to have run.
 */
package com.taltevo.android.editor;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.taltevo.android.R;

/**
 * A one-line text input with its title; starts with the field's dynamic content when it has one.
 */
public class EditTextInput extends EditView {

    private final String title;
    private final String hint;
    private final String dynamicContent;
    private EditText editText;

    public EditTextInput(int id, String tag, String key, String title, String hint, String dynamicContent, boolean require) {
        this.tag = tag;
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.dynamicContent = dynamicContent;
        this.require = require;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        editText = inflateTitled(inflater, parent, R.layout.editor_text_input, R.id.et_content, title, hint, dynamicContent);
        return view;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextNumLimit(int limit) {
        // Replaces any filters already set, so this length limit becomes the only one.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }
}
