/*
 * Inflates the minutes search screen and resolves its views once. These are a search bar include,
 * bound through LayoutSearchBarWithCancelBinding, a pull-to-refresh container and the recycler
 * view of results. The root must be a LinearLayout, because inflate casts it to one.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.databinding.LayoutSearchBarWithCancelBinding;
import com.taltevo.android.vendor.module.meeting.R;

/**
 * Binding for R.layout.activity_oa_meeting_minutes_search: the search bar over the list of minutes found.
 */
public final class ActivityOaMeetingMinutesSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Named after the include's id, this binding holds the search bar's own views.
     */
    @NonNull
    public final LayoutSearchBarWithCancelBinding include;
    @NonNull
    public final RecyclerView rvOaMeetingMinutes;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library, which wraps the results
     * list.
     */
    @NonNull
    public final SmartRefreshLayout srlOaMeetingMinutes;

    private ActivityOaMeetingMinutesSearchBinding(LinearLayout rootView, FrameLayout flContainer, LayoutSearchBarWithCancelBinding include,
            RecyclerView rvOaMeetingMinutes, SmartRefreshLayout srlOaMeetingMinutes) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.include = include;
        this.rvOaMeetingMinutes = rvOaMeetingMinutes;
        this.srlOaMeetingMinutes = srlOaMeetingMinutes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingMinutesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and left unattached; the caller adds the returned root.
        View root = inflater.inflate(R.layout.activity_oa_meeting_minutes_search, null, false);
        return new ActivityOaMeetingMinutesSearchBinding((LinearLayout) root, root.findViewById(R.id.fl_container),
                LayoutSearchBarWithCancelBinding.bind(root.findViewById(R.id.include)), root.findViewById(R.id.rv_oa_meeting_minutes),
                root.findViewById(R.id.srl_oa_meeting_minutes));
    }
}
