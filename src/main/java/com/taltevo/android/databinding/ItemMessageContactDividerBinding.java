/*
 * Wraps a layout made of a single View, used as a divider row, with no children and no casts.
 * inflate inflates the layout and passes its root to bind, which null-checks it and stores it
 * unchanged.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemMessageContactDividerBinding implements ViewBinding {
    /**
     * Typed as View, so this binding accepts whatever view class the layout's root turns out to
     * be.
     */
    @NonNull
    public final View root;

    public ItemMessageContactDividerBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageContactDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageContactDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params unless attachToParent is true, which then
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_message_contact_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageContactDividerBinding bind(@NonNull View rootView) {
        // The only check bind performs, since there are no child ids to resolve. A null root
        // raises a NullPointerException with a decoded message.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }
        // No cast is needed because the field type is plain View, so any non-null root is
        // accepted.
        return new ItemMessageContactDividerBinding(rootView);
    }
}
