/*
 * Wraps the layout_search_frame view tree, whose only bound view is its ZlSearchHintView root. The
 * inflate methods parse the layout and pass the root to bind. bind does no child lookups; it
 * rejects a null view and casts the root, so layoutSearch and rootView always refer to the same
 * object.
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
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class LayoutSearchFrameBinding implements ViewBinding {
    @NonNull
    public final ZlSearchHintView rootView;

    @NonNull
    public final ZlSearchHintView layoutSearch;

    public LayoutSearchFrameBinding(@NonNull ZlSearchHintView rootView,
            @NonNull ZlSearchHintView layoutSearch) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
    }

    @Override
    @NonNull
    public ZlSearchHintView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ZlSearchHintView root is returned; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchFrameBinding bind(@NonNull View rootView) {
        // With no child lookups, null input is the only missing-view case, and it is reported
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // Throws ClassCastException if the passed view is not a ZlSearchHintView.
        ZlSearchHintView layoutSearch = (ZlSearchHintView) rootView;

        return new LayoutSearchFrameBinding((ZlSearchHintView) rootView, layoutSearch);
    }
}
