/*
 * Makes each page by reflection from a fixed list of fragment classes. The list's order is the
 * page order and its size is the page count. getComboTypes hands the same list to other callers.
 */
package com.taltevo.android.vendor.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadFragment;
import com.taltevo.android.vendor.custom.innoplus.AccountForInnoPlusFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The main pages of the app, one fragment of each combo type, in order.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final List<Class<? extends Fragment>> COMBO_TYPES = Arrays.asList(
            AccountForInnoPlusFragment.class, StandardLaunchPadFragment.class);

    public MainFragmentPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public static List<Class<? extends Fragment>> getComboTypes() {
        return COMBO_TYPES;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        try {
            // Each class needs a public no-argument constructor; otherwise the reflection error is
            // rethrown unchecked. The adapter calls getItem only for positions whose fragment the
            // manager does not yet hold.
            return COMBO_TYPES.get(position).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return COMBO_TYPES.size();
    }
}
