/*
 * The row's content view only shows text; edit() builds a fresh multi-line EditText in a dialog,
 * prefilled from the text field, and Confirm sends the result through setText, which updates both
 * the field and the row, while Cancel leaves both untouched. The title, gravity and content
 * setters write to views, so they need getView first; editable and limit are read each time the
 * dialog opens.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * A multi-line text input: its row shows the text, and a tap opens it in a dialog to edit.
 */
public class EditTextMultiLineInput extends EditView {

    private final Activity activity;
    private final String hint;
    private TextView titleView;
    private TextView contentView;
    /**
     * Last confirmed or set text; it, not the row, prefills the dialog.
     */
    private String text;
    private int gravity = Gravity.START;
    private boolean editable = true;
    /**
     * 0 or less means no length limit.
     */
    private int limit;

    public EditTextMultiLineInput(Activity activity, int id, String key, String hint) {
        this.activity = activity;
        this.key = key;
        this.hint = hint;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.editor_picker_input, parent, false);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        contentView.setHint(hint);
        contentView.setOnClickListener(v -> {
            if (editable) {
                edit();
            }
        });
        return view;
    }

    private void edit() {
        EditText editText = new EditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMinLines(4);
        // Text starts at the top of the box and keeps the horizontal gravity set for the row.
        editText.setGravity(Gravity.TOP | gravity);
        editText.setHint(hint);
        if (limit > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }
        editText.setText(text);
        // The dialog takes its title from the row's title view, so setTitle also names the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(titleView.getText())
                .setView(editText)
                .setPositiveButton(R.string.editor_confirm, (dialog, which) -> setText(editText.getText().toString()))
                .setNegativeButton(R.string.editor_cancel, null)
                .show();
    }

    public void setInputTextGravity(int gravity) {
        this.gravity = gravity;
        // The row centres vertically; the dialog reuses the same horizontal gravity.
        contentView.setGravity(Gravity.CENTER_VERTICAL | gravity);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        // An empty or null content leaves the current text as it was.
        if (!TextUtils.isEmpty(content)) {
            setText(content);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setText(String text) {
        this.text = text;
        contentView.setText(text);
    }

    public void setTextNumLimit(int limit) {
        this.limit = limit;
    }
}
