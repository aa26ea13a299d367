/*
 * Holds the divider layout, whose only bound view is its FrameLayout root, so bind looks up no
 * children and fails only on a null or wrongly typed root.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;

public final class DividerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DividerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the divider's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.divider, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // This runtime null check enforces the annotation, throwing NullPointerException with a
        // fixed message before the cast.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new DividerBinding((FrameLayout) rootView);
    }
}
