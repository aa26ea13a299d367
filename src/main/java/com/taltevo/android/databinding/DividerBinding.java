/*
 * Wraps the divider layout as a binding that exposes only its FrameLayout root. There are no
 * children to look up. The inflate overloads inflate the layout and optionally attach it to the
 * parent. bind checks the root for null and casts it.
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
        // Inflating with attachToParent false still uses parent for layout params; adding the view
        // is done explicitly below.
        View root = inflater.inflate(R.layout.divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what stops a binding from being
        // built around a null root.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        return new DividerBinding((FrameLayout) rootView);
    }
}
