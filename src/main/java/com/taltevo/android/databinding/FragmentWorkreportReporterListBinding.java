/*
 * Wraps the inflated fragment_workreport_reporter_list layout and exposes its container, content
 * container, list and refresh views as final fields. Both inflate overloads end in bind, and bind
 * can also be called directly on a view that already exists. bind looks the children up by id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. A returned binding therefore never holds a null view.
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

public final class FragmentWorkreportReporterListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout contentContainer;

    @NonNull
    public final RecyclerView rvWorkreportReporterList;

    /**
     * This holds the same object as rootView, because bind passes the cast root for both arguments
     * instead of looking this view up by id.
     */
    @NonNull
    public final SmartRefreshLayout srlWorkreportRefresh;

    public FragmentWorkreportReporterListBinding(@NonNull SmartRefreshLayout rootView,
                                                  @NonNull FrameLayout container, @NonNull CoordinatorLayout contentContainer,
                                                  @NonNull RecyclerView rvWorkreportReporterList,
                                                  @NonNull SmartRefreshLayout srlWorkreportRefresh) {
        this.rootView = rootView;
        this.container = container;
        this.contentContainer = contentContainer;
        this.rvWorkreportReporterList = rvWorkreportReporterList;
        this.srlWorkreportRefresh = srlWorkreportRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it, but
        // attaching is always false here and is done by hand below.
        View root = inflater.inflate(R.layout.fragment_workreport_reporter_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWorkreportReporterListBinding bind(@NonNull View rootView) {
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

            id = R.id.rv_workreport_reporter_list;
            RecyclerView rvWorkreportReporterList = rootView.findViewById(id);
            if (rvWorkreportReporterList == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so no lookup is done. If the root is not a
            // SmartRefreshLayout, this cast throws ClassCastException rather than the exception
            // below.
            SmartRefreshLayout srlWorkreportRefresh = (SmartRefreshLayout) rootView;

            return new FragmentWorkreportReporterListBinding((SmartRefreshLayout) rootView, container,
                    contentContainer, rvWorkreportReporterList, srlWorkreportRefresh);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
