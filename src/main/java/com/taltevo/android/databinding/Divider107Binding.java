/*
 * Wraps the divider_107 layout, whose FrameLayout root is the only view exposed; there are no
 * child lookups. The inflate overloads inflate the layout, attach it to the parent on request, and
 * pass it to bind. bind rejects a null root and casts the rest to FrameLayout.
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

public final class Divider107Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public Divider107Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Divider107Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Divider107Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.divider_107, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Divider107Binding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and leave a binding holding
        // null; instead it throws at once with a StringFog.decrypt message.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        return new Divider107Binding((FrameLayout) rootView);
    }
}
