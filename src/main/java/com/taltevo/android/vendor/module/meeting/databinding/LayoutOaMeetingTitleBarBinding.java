/*
 * Wraps an already inflated title bar view, such as the one included in the add-participant
 * screen, and finds its done button and two text views by id. It has no inflate method, so callers
 * bind it to a view they already hold.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

/**
 * Binding for R.layout.layout_oa_meeting_title_bar: back, title and done of a meeting screen's own bar.
 */
public final class LayoutOaMeetingTitleBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final SubmitMaterialButton btnDone;
    @NonNull
    public final TextView tvNavigator;
    @NonNull
    public final TextView tvTitle;

    private LayoutOaMeetingTitleBarBinding(View rootView, SubmitMaterialButton btnDone, TextView tvNavigator, TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.tvNavigator = tvNavigator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOaMeetingTitleBarBinding bind(@NonNull View rootView) {
        // The lookups are not checked, so the view must contain all three ids for the @NonNull
        // fields to hold.
        return new LayoutOaMeetingTitleBarBinding(rootView, rootView.findViewById(R.id.btn_done),
                rootView.findViewById(R.id.tv_navigator), rootView.findViewById(R.id.tv_title));
    }
}
