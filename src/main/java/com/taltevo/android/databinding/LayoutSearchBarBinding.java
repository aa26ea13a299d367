/*
 * Wraps the layout_search_bar view tree, whose LinearLayout root also serves as the search bar,
 * and holds a CleanableEditText found inside it. The inflate methods parse the layout and pass the
 * root to bind. bind checks that the text field is present and otherwise throws a
 * NullPointerException naming its id. rootView and searchBar always refer to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class LayoutSearchBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final CleanableEditText txtSearch;

    public LayoutSearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchBar,
            @NonNull CleanableEditText txtSearch) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            // searchBar is the root, not a child, so it needs no lookup and can never be the
            // missing view. The cast throws ClassCastException before any lookup if the root is
            // not a LinearLayout.
            LinearLayout searchBar = (LinearLayout) rootView;

            id = R.id.txt_search;
            // findViewById searches the whole subtree, so txt_search may sit at any depth below
            // the root.
            CleanableEditText txtSearch = rootView.findViewById(id);
            if (txtSearch == null) {
                break missingId;
            }

            return new LayoutSearchBarBinding((LinearLayout) rootView, searchBar, txtSearch);
        }
        // Only txt_search can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
