/*
 * Wraps the layout_sectionlistview_preview view tree, which consists of a single TextView root.
 * The inflate methods parse the layout and pass the root to bind. bind rejects a null view and
 * casts it, so rootView and pieviewView are always the same TextView.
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

public final class LayoutSectionlistviewPreviewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView pieviewView;

    public LayoutSectionlistviewPreviewBinding(@NonNull TextView rootView,
            @NonNull TextView pieviewView) {
        this.rootView = rootView;
        this.pieviewView = pieviewView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionlistviewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSectionlistviewPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the TextView itself; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_sectionlistview_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSectionlistviewPreviewBinding bind(@NonNull View rootView) {
        // No child ids are looked up, so the only failure reported as a NullPointerException is a
        // null view.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // Throws ClassCastException if the view is not a TextView; the same object fills both
        // fields.
        TextView pieviewView = (TextView) rootView;

        return new LayoutSectionlistviewPreviewBinding((TextView) rootView, pieviewView);
    }
}
