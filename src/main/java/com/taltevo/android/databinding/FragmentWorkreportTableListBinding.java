/*
 * Binds the fragment_workreport_table_list layout to typed fields for its frame container,
 * coordinator content area, table list and refresh wrapper. The inflate overloads create the view
 * tree and hand it to bind, and bind can also take an existing root. bind checks each child in
 * declaration order and throws a NullPointerException naming the first id that is absent. The
 * refresh wrapper is not looked up: it is the root view itself.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWorkreportTableListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout contentContainer;

    @NonNull
    public final RecyclerView rvWorkreportTableList;

    /**
     * This is the same instance as rootView, so calls made through either field reach one view.
     */
    @NonNull
    public final SmartRefreshLayout srlWorkreportRefresh;

    public FragmentWorkreportTableListBinding(@NonNull SmartRefreshLayout rootView,
                                               @NonNull FrameLayout container, @NonNull CoordinatorLayout contentContainer,
                                               @NonNull RecyclerView rvWorkreportTableList,
                                               @NonNull SmartRefreshLayout srlWorkreportRefresh) {
        this.rootView = rootView;
        this.container = container;
        this.contentContainer = contentContainer;
        this.rvWorkreportTableList = rvWorkreportTableList;
        this.srlWorkreportRefresh = srlWorkreportRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout parameters, and
        // the view is added below when asked.
        View root = inflater.inflate(R.layout.fragment_workreport_table_list, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, because addView is
            // called without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkreportTableListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_container;
            CoordinatorLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            // The list is the last required child. If the container and content container are both
            // present but this id is not, this id is the one reported.
            id = R.id.rv_workreport_table_list;
            RecyclerView rvWorkreportTableList = rootView.findViewById(id);
            if (rvWorkreportTableList == null) {
                break missingId;
            }

            // The root is cast instead of searched, so a root of another type fails here with
            // ClassCastException.
            SmartRefreshLayout srlWorkreportRefresh = (SmartRefreshLayout) rootView;

            return new FragmentWorkreportTableListBinding((SmartRefreshLayout) rootView, container,
                    contentContainer, rvWorkreportTableList, srlWorkreportRefresh);
        }
        // getResourceName turns the failing numeric id into its resource name, which is appended
        // to the text produced by StringFog.decrypt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
