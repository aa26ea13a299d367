/*
 * Exposes the views of a grid_item_card_recharge layout: a flag image, a discount image, the price
 * area with its current and original price texts, an inner container, and the rate name and
 * validity period texts. The inflate overloads produce the view tree and end in bind. bind
 * resolves all eight children by id in the order the fields are declared. It throws a
 * NullPointerException naming the first absent id, so a returned binding has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class GridItemCardRechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final ImageView imgDiscount;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView originalPrice;

    /**
     * Unlike the containers in the other layouts, rlContainer is a separate child found by id and
     * is not the root. The root here is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRateName;

    @NonNull
    public final TextView tvValidityPeriod;

    public GridItemCardRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
                                        @NonNull ImageView imgDiscount, @NonNull LinearLayout llPrice,
                                        @NonNull TextView originalPrice, @NonNull RelativeLayout rlContainer,
                                        @NonNull TextView tvPrice, @NonNull TextView tvRateName,
                                        @NonNull TextView tvValidityPeriod) {
        this.rootView = rootView;
        this.flag = flag;
        this.imgDiscount = imgDiscount;
        this.llPrice = llPrice;
        this.originalPrice = originalPrice;
        this.rlContainer = rlContainer;
        this.tvPrice = tvPrice;
        this.tvRateName = tvRateName;
        this.tvValidityPeriod = tvValidityPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters. Attaching is done by the explicit
        // addView below, not by the inflater.
        View root = inflater.inflate(R.layout.grid_item_card_recharge, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemCardRechargeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            // Each step assigns id before searching, so the exception message always names the
            // view that was not found. Searching covers the root and all its descendants.
            id = R.id.flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.img_discount;
            ImageView imgDiscount = rootView.findViewById(id);
            if (imgDiscount == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            // originalPrice and tvPrice are found independently from the root, so the layout can
            // nest them anywhere under it, inside or outside llPrice.
            id = R.id.original_price;
            TextView originalPrice = rootView.findViewById(id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rate_name;
            TextView tvRateName = rootView.findViewById(id);
            if (tvRateName == null) {
                break missingId;
            }

            id = R.id.tv_validity_period;
            TextView tvValidityPeriod = rootView.findViewById(id);
            if (tvValidityPeriod == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown after all lookups succeed.
            return new GridItemCardRechargeBinding((LinearLayout) rootView, flag, imgDiscount, llPrice,
                    originalPrice, rlContainer, tvPrice, tvRateName, tvValidityPeriod);
        }
        // Reaching this line means one of the eight lookups returned null, and id holds that
        // lookup's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
