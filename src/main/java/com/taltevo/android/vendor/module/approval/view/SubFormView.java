/*
 * An input field that repeats a sub-form once per stored row. The constructor reads the title from
 * the field JSON, and setFormValues stores the rows. getView(GeneralFormDTO, OnRequest) builds the
 * views and collects every row's inputs in editViews; the EditView override only returns the view
 * built there.
 */
package com.taltevo.android.vendor.module.approval.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.vendor.module.approval.ApprovalMapping;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A sub-form field of a general-approval form: its title, then one block of the sub-form's inputs for each row of
 * its values (one empty row when it has none), built by an {@link ApprovalMapping} at the row's position.
 */
public class SubFormView extends EditView {
    private final Activity activity;
    private final String formSource;
    private final String title;
    private List<String> rowValues = Collections.emptyList();
    private final List<EditView> editViews = new ArrayList<>();

    public SubFormView(Activity activity, String fieldJson, String formSource, String fieldKey) {
        this.activity = activity;
        this.formSource = formSource;
        this.tag = fieldJson;
        this.key = fieldKey;
        // Only the display name is taken from the parsed field; the raw JSON stays in tag.
        title = GsonHelper.fromJson(fieldJson, GeneralFormFieldDTO.class).getFieldDisplayName();
    }

    /** The values of the rows: a JSON list of one JSON map (input key to value) a row. */
    public void setFormValues(String json) {
        // Must run before getView for the rows to be filled; each list element is itself a JSON
        // string, decoded later per row.
        rowValues = GsonHelper.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public View getView(GeneralFormDTO formDTO, OnRequest onRequest) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the view is not attached anywhere here.
        view = inflater.inflate(R.layout.view_sub_form, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ViewGroup rows = view.findViewById(R.id.layout_rows);
        // At least one row is always built: no values give one empty row, and three values give
        // rows 0, 1 and 2.
        for (int position = 0; position < Math.max(1, rowValues.size()); position++) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            rows.addView(row);
            ApprovalMapping mapping = new ApprovalMapping(row, inflater, onRequest, activity, formSource, null, 3);
            mapping.setPosition(position);
            // The row position and the sub-form's key go to the mapping before any field is built.
            mapping.setParentTagName(key);
            // Only rows that have stored values get them; the extra empty row has none.
            if (position < rowValues.size()) {
                Map<String, String> values = GsonHelper.fromJson(rowValues.get(position),
                        new TypeToken<Map<String, String>>() {}.getType());
                mapping.setFormValues(values);
            }
            List<EditView> rowViews = new ArrayList<>();
            for (GeneralFormFieldDTO field : formDTO.getFormFields()) {
                // For each field the divider step runs before the field's input; fields for which
                // the mapping returns no view are left out.
                mapping.addLineDivider(field, rowViews);
                EditView editView = mapping.getEditView(field);
                if (editView != null) {
                    rowViews.add(editView);
                }
            }
            editViews.addAll(rowViews);
        }
        return view;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Returns null until the two-argument getView has run; the inflater and parent are not
        // used.
        return view;
    }

    public List<EditView> getEditViews() {
        return editViews;
    }
}
