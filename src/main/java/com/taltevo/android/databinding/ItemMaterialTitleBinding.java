/*
 * Wraps a layout that consists of a single TextView root, so the binding holds only that root.
 * inflate builds the view and hands it to bind, which only checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemMaterialTitleBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public ItemMaterialTitleBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_material_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialTitleBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check left is this null check. It throws with a
        // decoded message instead of failing later on use.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }
        // A root that is not a TextView throws ClassCastException here.
        return new ItemMaterialTitleBinding((TextView) rootView);
    }
}
