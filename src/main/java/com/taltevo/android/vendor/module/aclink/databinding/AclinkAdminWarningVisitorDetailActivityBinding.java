/*
 * A view binding for the visitor alarm detail layout. inflate builds the layout, and the private
 * constructor looks up each text view by id in the root; callers then read the fields or the root.
 */
package com.taltevo.android.vendor.module.aclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.aclink.R;

/**
 * Typed views for aclink_admin_warning_visitor_detail_activity, the detail of a visitor alarm.
 */
public final class AclinkAdminWarningVisitorDetailActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView riskStatus;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvIdType;

    @NonNull
    public final TextView tvOpenDoorRecord;

    @NonNull
    public final TextView tvRecentTravelTime;

    @NonNull
    public final TextView tvCheckStatus;

    /**
     * Each lookup happens once here, so callers reuse the fields rather than searching the view
     * tree again.
     */
    private AclinkAdminWarningVisitorDetailActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvName = rootView.findViewById(R.id.tv_name);
        riskStatus = rootView.findViewById(R.id.risk_status);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvIdType = rootView.findViewById(R.id.tv_id_type);
        tvOpenDoorRecord = rootView.findViewById(R.id.tv_open_door_record);
        tvRecentTravelTime = rootView.findViewById(R.id.tv_recent_travel_time);
        tvCheckStatus = rootView.findViewById(R.id.tv_check_status);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AclinkAdminWarningVisitorDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AclinkAdminWarningVisitorDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the root take the parent's layout
        // parameters, while the add is left to the next step.
        View root = inflater.inflate(R.layout.aclink_admin_warning_visitor_detail_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or the cast throws.
        return new AclinkAdminWarningVisitorDetailActivityBinding((LinearLayout) root);
    }
}
