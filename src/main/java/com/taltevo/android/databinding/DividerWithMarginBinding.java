/*
 * Exposes the FrameLayout root of the divider_with_margin layout as a binding with no child views.
 * The inflate overloads inflate the layout, optionally add it to the parent, and hand it to bind.
 * bind refuses a null root and casts any other root to FrameLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class DividerWithMarginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DividerWithMarginBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerWithMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the root detached while still taking layout params from parent; a true
        // attachToParent with no parent fails at addView.
        View root = inflater.inflate(R.layout.divider_with_margin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerWithMarginBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Null is rejected before the cast, since casting null would not throw and the binding
            // would carry a null root.
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // Requires the root to be a FrameLayout; any other type throws ClassCastException.
        return new DividerWithMarginBinding((FrameLayout) rootView);
    }
}
