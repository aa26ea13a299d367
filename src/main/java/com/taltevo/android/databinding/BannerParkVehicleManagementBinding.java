/*
 * Binds the banner_park_vehicle_management layout, whose LinearLayout root contains a
 * HorizontalStripeIndicator (id indicator) and a ViewPager (id viewpager). The inflate methods
 * create the view tree and pass the root to bind. bind looks up indicator and then viewpager,
 * casts the root, and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class BannerParkVehicleManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalStripeIndicator indicator;

    @NonNull
    public final ViewPager viewpager;

    public BannerParkVehicleManagementBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalStripeIndicator indicator, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerParkVehicleManagementBinding bind(@NonNull View view) {
        int id;
        // The labeled block sends both failed lookups to one error path after it, with id pointing
        // at the view that was not found.
        missingId: {
            id = R.id.indicator;
            // The result is cast to the declared type on assignment, so a view with this id but of
            // another class throws ClassCastException.
            HorizontalStripeIndicator indicator = view.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // Checked second, so it is reported only when indicator exists and viewpager does not.
            id = R.id.viewpager;
            ViewPager viewpager = view.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new BannerParkVehicleManagementBinding((LinearLayout) view, indicator, viewpager);
        }
        // This line is reached only by break, so id is always the id of the missing view, not of a
        // successful lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static BannerParkVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerParkVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params without adding the view to it. The later addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.banner_park_vehicle_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
