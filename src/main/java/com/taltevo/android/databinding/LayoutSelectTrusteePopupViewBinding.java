/*
 * Wraps the layout_select_trustee_popup_view view tree: a MaxHeightFrameLayout root and a
 * RecyclerView inside it. The inflate methods parse the layout and call bind, which can also wrap
 * an existing tree. bind reuses the root as the container and looks up only the RecyclerView,
 * throwing a NullPointerException naming its id if it is absent. rootView and layoutContainer
 * always refer to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;

public final class LayoutSelectTrusteePopupViewBinding implements ViewBinding {
    @NonNull
    public final MaxHeightFrameLayout rootView;

    @NonNull
    public final MaxHeightFrameLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutSelectTrusteePopupViewBinding(@NonNull MaxHeightFrameLayout rootView,
            @NonNull MaxHeightFrameLayout layoutContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectTrusteePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectTrusteePopupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the MaxHeightFrameLayout root comes back for bind;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_select_trustee_popup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectTrusteePopupViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            // The container is the root itself, so it needs no lookup. The cast throws
            // ClassCastException before the RecyclerView search if the root has another type.
            MaxHeightFrameLayout layoutContainer = (MaxHeightFrameLayout) rootView;

            id = R.id.recycler_view;
            // findViewById searches the whole subtree, so recycler_view may be nested at any
            // depth.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LayoutSelectTrusteePopupViewBinding((MaxHeightFrameLayout) rootView,
                    layoutContainer, recyclerView);
        }
        // Only recycler_view can fail here, so the message always names that id in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
