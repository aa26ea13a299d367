/*
 * Binds the banner_park_my_recharge_card layout: a LinearLayout root holding a
 * HorizontalStripeIndicator with id indicator and a ViewPager with id viewpager. The inflate
 * methods build the tree, and bind finds both children under the root in a fixed order. If a child
 * is missing, bind throws a NullPointerException naming the first absent id. The binding only
 * holds references to the two views and does not connect them to each other.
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

public final class BannerParkMyRechargeCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalStripeIndicator indicator;

    @NonNull
    public final ViewPager viewpager;

    public BannerParkMyRechargeCardBinding(@NonNull LinearLayout rootView,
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
    public static BannerParkMyRechargeCardBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        missingId: {
            id = R.id.indicator;
            HorizontalStripeIndicator indicator = view.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // This lookup runs only after indicator was found. If both views are missing, the
            // error names indicator, not viewpager.
            id = R.id.viewpager;
            ViewPager viewpager = view.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new BannerParkMyRechargeCardBinding((LinearLayout) view, indicator, viewpager);
        }
        // getResourceName expands the failing numeric id into its full resource name, which ends
        // the fixed message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static BannerParkMyRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerParkMyRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent for layout params but not attached. It is added by hand
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.banner_park_my_recharge_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
