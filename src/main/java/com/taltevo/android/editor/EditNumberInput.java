/*
 * Reuses EditTextInput's view and then swaps the keyboard type; position and pool are only stored
 * here, set through setPosition and addToPool and left as public fields for callers to read.
 */
package com.taltevo.android.editor;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A number input: a text input that takes signed decimals, starts with the field's default value when it has no
 * other, and knows the screen, sub-form and row it belongs to.
 */
public class EditNumberInput extends EditTextInput {

    private final String activityTag;
    /**
     * -1 until setPosition is called.
     */
    public int position = -1;
    public String pool;

    public EditNumberInput(int id, String tag, String key, String title, String hint, String dynamicContent, boolean require, String activityTag) {
        super(id, tag, key, title, hint, dynamicContent, require);
        this.activityTag = activityTag;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        super.getView(inflater, parent);
        // Allows a leading minus sign and a decimal point besides digits.
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void addToPool(String parentTagName) {
        // Plain concatenation: the screen's tag followed by the parent's tag name.
        pool = activityTag + parentTagName;
    }

    public void setDefaultValue(String defaultValue) {
        // Writes the default only into an empty field, so dynamic content or typed text is kept;
        // needs getView first.
        if (TextUtils.isEmpty(getEditText().getText()) && !TextUtils.isEmpty(defaultValue)) {
            setText(defaultValue);
        }
    }
}
