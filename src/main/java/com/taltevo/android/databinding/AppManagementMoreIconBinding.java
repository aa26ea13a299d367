/*
 * Wraps the app_management_more_icon layout, whose root is itself an ImageView, as a ViewBinding.
 * The inflate methods build the view and pass it to bind, which only casts the root, so there are
 * no child views to look up.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class AppManagementMoreIconBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public AppManagementMoreIconBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppManagementMoreIconBinding bind(@NonNull View view) {
        // An explicit check turns a null view into a NullPointerException with a fixed message. If
        // the view is not null but is not an ImageView, the cast below throws a ClassCastException
        // instead.
        if (view == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        return new AppManagementMoreIconBinding((ImageView) view);
    }

    @NonNull
    public static AppManagementMoreIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppManagementMoreIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without adding the view to it.
        View root = inflater.inflate(R.layout.app_management_more_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
