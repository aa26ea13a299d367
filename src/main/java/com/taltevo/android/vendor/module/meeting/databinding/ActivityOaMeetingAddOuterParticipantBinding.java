/*
 * Inflates the add-outer-participant screen without a parent and looks up each of its views by id
 * once, so callers reach them as fields. The title bar is an included layout, bound through
 * LayoutOaMeetingTitleBarBinding over the view found by its include id. The layout's root must be
 * a LinearLayout, since inflate casts it to one.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.meeting.R;

/**
 * Binding for R.layout.activity_oa_meeting_add_outer_participant.
 */
public final class ActivityOaMeetingAddOuterParticipantBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutParticipantList;
    /**
     * A nested binding over the included bar, which gives access to its back, title and done
     * views.
     */
    @NonNull
    public final LayoutOaMeetingTitleBarBinding layoutTitleBar;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView tvAddParticipant;

    private ActivityOaMeetingAddOuterParticipantBinding(LinearLayout rootView, LinearLayout layoutParticipantList,
            LayoutOaMeetingTitleBarBinding layoutTitleBar, ScrollView scrollview, TextView tvAddParticipant) {
        this.rootView = rootView;
        this.layoutParticipantList = layoutParticipantList;
        this.layoutTitleBar = layoutTitleBar;
        this.scrollview = scrollview;
        this.tvAddParticipant = tvAddParticipant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaMeetingAddOuterParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and the caller must set it as
        // content itself. The lookups below are not checked, so the layout must hold every id for
        // the @NonNull fields to hold.
        View root = inflater.inflate(R.layout.activity_oa_meeting_add_outer_participant, null, false);
        return new ActivityOaMeetingAddOuterParticipantBinding((LinearLayout) root, root.findViewById(R.id.layout_participant_list),
                LayoutOaMeetingTitleBarBinding.bind(root.findViewById(R.id.layout_title_bar)), root.findViewById(R.id.scrollview),
                root.findViewById(R.id.tv_add_participant));
    }
}
