/*
 * getView makes the titled row, and a tap on its content calls show(), which inflates the panel,
 * fills its list from dataList and adds it over the activity's content view. Choosing an item
 * writes it to the content and calls hide(); a tap on the panel outside the list also hides it.
 * isShow() judges openness by whether the panel is attached, not by a flag.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down input: a tap shows its choices in a panel over the screen, and the chosen one becomes its text. The
 * screen asks {@link #isShow()} and calls {@link #hide()} to close the panel on back.
 */
public class EditPickerInput extends EditView {

    private final Activity activity;
    private final String title;
    private final String hint;
    private final String dynamicContent;
    private List<String> dataList = new ArrayList<>();
    private TextView contentView;
    private View panel;

    public EditPickerInput(Activity activity, int id, String tag, String key, String title, String hint, String dynamicContent, boolean require) {
        this.activity = activity;
        this.tag = tag;
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.dynamicContent = dynamicContent;
        this.require = require;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        contentView = inflateTitled(inflater, parent, R.layout.editor_picker_input, R.id.tv_content, title, hint, dynamicContent);
        contentView.setOnClickListener(v -> show());
        return view;
    }

    private void show() {
        panel = activity.getLayoutInflater().inflate(R.layout.editor_picker_panel, null);
        ListView listView = panel.findViewById(R.id.list_view);
        // The adapter is built from dataList as it is when the panel opens, so setDataList takes
        // effect on the next show.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, dataList));
        listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            setText(dataList.get(position));
            hide();
        });
        panel.setOnClickListener(v -> hide());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel);
    }

    public void setDataList(List<String> dataList) {
        // Null becomes an empty list; otherwise the given list is kept, not copied.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setText(String text) {
        contentView.setText(text);
    }

    public boolean isShow() {
        return panel != null && panel.getParent() != null;
    }

    public void hide() {
        // Does nothing when the panel was never shown or has already been removed.
        if (isShow()) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }
}
