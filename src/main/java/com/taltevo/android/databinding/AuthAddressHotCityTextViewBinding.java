/*
 * Wraps the auth_address_hot_city_text_view layout, whose root is a single TextView, as a
 * ViewBinding. The inflate methods create the view, and bind only casts the root, since the layout
 * has no child views to find.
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

public final class AuthAddressHotCityTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public AuthAddressHotCityTextViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthAddressHotCityTextViewBinding bind(@NonNull View view) {
        // A null view fails here with a fixed message, and a root that is not a TextView fails at
        // the cast below.
        if (view == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        return new AuthAddressHotCityTextViewBinding((TextView) view);
    }

    @NonNull
    public static AuthAddressHotCityTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthAddressHotCityTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation. It is only added to when attachToParent
        // is true, and then it must not be null.
        View root = inflater.inflate(R.layout.auth_address_hot_city_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
