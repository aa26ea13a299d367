/*
 * Wraps a row layout that holds a delete icon and an editable label, exposing both views and the
 * row root as typed fields so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout and then hand the root to bind. bind finds each child by id and throws if any is absent,
 * so a returned object always has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemLayoutTaskLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final EditText tvLabel;

    public ItemLayoutTaskLabelBinding(@NonNull LinearLayout root, @NonNull ImageView ivDelete,
            @NonNull EditText tvLabel) {
        this.root = root;
        this.ivDelete = ivDelete;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLayoutTaskLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutTaskLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching is
        // done by hand below. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_layout_task_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutTaskLabelBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. id always
        // holds the last id tried, so the message names the first view found missing.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_label;
            EditText tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemLayoutTaskLabelBinding((LinearLayout) rootView, ivDelete, tvLabel);
        }
        // Example: if iv_delete is found but tv_label is not, id still holds R.id.tv_label.
        // getResourceName turns it into its full package:type/entry name, which is appended to the
        // decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
