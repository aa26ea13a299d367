/*
 * A fragment shown through FragmentLaunch that takes its title from its arguments. It builds a
 * single log-off button in code.
 */
package com.taltevo.android.vendor.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/**
 * The app's settings, under the title it is opened with: log off.
 */
public class SettingsFragment extends BaseFragment {
    private static final String KEY_TITLE = "title";

    public static void actionActivity(Activity activity, String title) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        // The title goes in the arguments, which survive recreation, so onViewCreated can always
        // read it again.
        FragmentLaunch.launch(activity, SettingsFragment.class.getName(), args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button logOff = new Button(inflater.getContext());
        logOff.setText(R.string.log_off);
        logOff.setOnClickListener(v -> {
            // offLine runs with the hosting activity first. The activity is then closed so the
            // settings screen does not stay behind.
            LogonHelper.offLine(getActivity());
            requireActivity().finish();
        });
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.addView(logOff);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the fragment was made without arguments, so it must be
        // opened through actionActivity.
        setTitle(requireArguments().getString(KEY_TITLE));
    }
}
