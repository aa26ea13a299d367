/*
 * Keeps the offered choices and the ticked values as two lists: setGeneralFormMultiSelectDTO fills
 * the choices, and setSelectedValue splits a comma-joined string into the ticked list and shows
 * that string. pick() opens a dialog that pre-ticks the choices found in the ticked list, and
 * Confirm joins the ticked choices and sends them back through setSelectedValue, so both paths
 * keep the list and the shown text in step. getView must run before setSelectedValue, which writes
 * to the binding.
 */
package com.taltevo.android.editor;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.MultiSelectEditerViewBinding;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A multiple-choice input: while editable, a tap lists the field's choices to tick, and the ticked ones, joined by
 * commas, become its value.
 */
public class EditMultiSelectView extends EditView {

    private final String title;
    private final String hint;
    private MultiSelectEditerViewBinding binding;
    /**
     * True until setEditable(false); while false, taps on the content do nothing.
     */
    private boolean editable = true;
    private List<String> choices = new ArrayList<>();
    private List<String> selected = new ArrayList<>();

    public EditMultiSelectView(int id, String tag, String key, String title, String hint, String dynamicContent, boolean require) {
        this.tag = tag;
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.require = require;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        binding = MultiSelectEditerViewBinding.inflate(inflater, parent, false);
        view = binding.getRoot();
        binding.tvTitle.setText(title);
        binding.tvContent.setHint(hint);
        binding.tvContent.setOnClickListener(v -> {
            if (editable) {
                pick();
            }
        });
        return view;
    }

    private void pick() {
        String[] items = choices.toArray(new String[0]);
        // Pre-ticks each choice that is already selected; a selected value that is no longer among
        // the choices is dropped on Confirm.
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = selected.contains(items[i]);
        }
        new AlertDialog.Builder(view.getContext())
                .setTitle(title)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.editor_confirm, (dialog, which) -> {
                    // Cancel leaves the checked array unused, so the selection changes only on
                    // Confirm; values keep the choices' order, e.g. ticking B then A of A, B, C
                    // gives "A,B".
                    List<String> values = new ArrayList<>();
                    for (int i = 0; i < items.length; i++) {
                        if (checked[i]) {
                            values.add(items[i]);
                        }
                    }
                    setSelectedValue(TextUtils.join(",", values));
                })
                .setNegativeButton(R.string.editor_cancel, null)
                .show();
    }

    public TextView getContentTextView() {
        return binding.tvContent;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setGeneralFormMultiSelectDTO(GeneralFormMultiSelectDTO dto) {
        choices = dto == null || dto.getSelectValue() == null ? new ArrayList<>() : dto.getSelectValue();
    }

    public void setSelectedValue(String value) {
        // An empty or null value clears the selection; otherwise the value is split on the comma
        // alone, so " B" in "A, B" stays " B" and won't pre-tick choice B.
        selected = TextUtils.isEmpty(value) ? new ArrayList<>() : Arrays.asList(value.split(","));
        binding.tvContent.setText(value);
    }
}
