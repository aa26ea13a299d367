/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no children to look
 * up. inflate builds the view and delegates to bind, which only casts the root.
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

public final class ItemListWorkflowDetailPopBinding implements ViewBinding {
    /**
     * Holds the same object as tvContent, since the layout's root view is the text view.
     */
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView tvContent;

    public ItemListWorkflowDetailPopBinding(@NonNull TextView root, @NonNull TextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemListWorkflowDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListWorkflowDetailPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_list_workflow_detail_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListWorkflowDetailPopBinding bind(@NonNull View rootView) {
        // This explicit null check replaces a child lookup, giving a NullPointerException with a
        // decoded message instead of a bare one.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }
        // No findViewById is needed: the content view is the root, so both fields reference one
        // TextView, and a non-TextView root throws ClassCastException.
        TextView tvContent = (TextView) rootView;
        return new ItemListWorkflowDetailPopBinding((TextView) rootView, tvContent);
    }
}
