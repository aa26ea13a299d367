/*
 * Binds the auth_address_apartment_text_view layout, whose root is a FrameLayout holding a
 * TextView with id tv_tag. The inflate methods create the view tree and pass its root to bind.
 * bind finds the child under the root, casts the root, and throws if the child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class AuthAddressApartmentTextViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvTag;

    public AuthAddressApartmentTextViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthAddressApartmentTextViewBinding bind(@NonNull View view) {
        int id;
        // The labeled block gives every failed lookup one shared error path, and id keeps the id
        // that was searched for, so the error can name the missing view.
        missingId: {
            id = R.id.tv_tag;
            TextView tvTag = view.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            return new AuthAddressApartmentTextViewBinding((FrameLayout) view, tvTag);
        }
        // Reached only through the break. getResourceName turns the numeric id into its full
        // package:type/entry name, which is appended to the fixed message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static AuthAddressApartmentTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthAddressApartmentTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached to it. If attachToParent is true,
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.auth_address_apartment_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
