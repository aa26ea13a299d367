/*
 * Exposes the FrameLayout root of the divider_with_margin_xl layout as a binding with no child
 * views. The inflate overloads inflate the layout, attach it to the parent on request, and pass it
 * to bind. bind checks the root for null, then casts it to FrameLayout and wraps it.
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

public final class DividerWithMarginXlBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DividerWithMarginXlBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerWithMarginXlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerWithMarginXlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is left to the flag check, which
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.divider_with_margin_xl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerWithMarginXlBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Guards the cast below: null would cast without error, so the check throws a
            // NullPointerException with a StringFog.decrypt message instead.
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // A root of any type other than FrameLayout fails here with ClassCastException.
        return new DividerWithMarginXlBinding((FrameLayout) rootView);
    }
}
