/*
 * Exposes the FrameLayout root of the divider_vertical layout as a binding with no child views.
 * The inflate overloads inflate the layout, attach it to the parent only when asked, and pass it
 * to bind. bind throws on a null root and casts any other root to FrameLayout.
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

public final class DividerVerticalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DividerVerticalBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params here; the root joins the parent only through the
        // addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.divider_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerVerticalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // A null root fails here with a StringFog.decrypt message rather than yielding a
            // binding whose getRoot returns null.
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new DividerVerticalBinding((FrameLayout) rootView);
    }
}
