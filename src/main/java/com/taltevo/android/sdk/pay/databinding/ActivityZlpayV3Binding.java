/*
 * Wraps the activity_zlpay_v3 layout in a typed holder of its views. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each required child by id, and the
 * constructor stores them in final fields. An instance keeps no other state: its fields point at
 * views that belong to the inflated tree, so they are only valid while that tree is in use.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * Each field is assigned once in the constructor, so the views are exactly those that bind found
 * when it ran.
 */
public final class ActivityZlpayV3Binding implements ViewBinding {

    /**
     * Same object that bind received, cast to LinearLayout; getRoot returns it as the layout's top
     * view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnConfirm;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPayTimeCountdown;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView tvServiceProvider;

    @NonNull
    public final ZlNavigationBar zlNavigationBar;

    public ActivityZlpayV3Binding(@NonNull LinearLayout rootView,
            @NonNull SubmitMaterialButton btnConfirm, @NonNull LinearLayout layoutContent,
            @NonNull TextView tvAmount, @NonNull TextView tvPayTimeCountdown,
            @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceProvider,
            @NonNull ZlNavigationBar zlNavigationBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.layoutContent = layoutContent;
        this.tvAmount = tvAmount;
        this.tvPayTimeCountdown = tvPayTimeCountdown;
        this.tvServiceCharge = tvServiceCharge;
        this.tvServiceProvider = tvServiceProvider;
        this.zlNavigationBar = zlNavigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZlpayV3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZlpayV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would then return
        // the parent rather than the new root, and bind needs the layout's own root; the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_zlpay_v3, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZlpayV3Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and the first null leaves the block with id still set to
        // that view's id; for example, if btn_confirm is found but layout_content is not, id is
        // R.id.layout_content on exit and the later views are never searched.
        missingId: {
            id = R.id.btn_confirm;
            SubmitMaterialButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_time_countdown;
            TextView tvPayTimeCountdown = rootView.findViewById(id);
            if (tvPayTimeCountdown == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = rootView.findViewById(id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tv_service_provider;
            TextView tvServiceProvider = rootView.findViewById(id);
            if (tvServiceProvider == null) {
                break missingId;
            }

            id = R.id.zl_navigation_bar;
            ZlNavigationBar zlNavigationBar = rootView.findViewById(id);
            if (zlNavigationBar == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityZlpayV3Binding((LinearLayout) rootView, btnConfirm, layoutContent,
                    tvAmount, tvPayTimeCountdown, tvServiceCharge, tvServiceProvider,
                    zlNavigationBar);
        }
        // The exception message ends with the full resource name of the missing id, resolved
        // through the root's Resources, so the log names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
