/*
 * Wraps the grid_item_car_prefix layout, whose root is a single TextView, so the binding has no
 * children to look up. inflate creates the view and hands it to bind. bind rejects a null view
 * with a NullPointerException and otherwise casts it straight to TextView.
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

public final class GridItemCarPrefixBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public GridItemCarPrefixBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemCarPrefixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemCarPrefixBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_item_car_prefix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemCarPrefixBinding bind(@NonNull View rootView) {
        // This is the only failure check, because the layout has no child ids to resolve. Its
        // message comes from StringFog.decrypt of a fixed string.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // Any non-null view that is not a TextView makes this cast throw ClassCastException.
        return new GridItemCarPrefixBinding((TextView) rootView);
    }
}
