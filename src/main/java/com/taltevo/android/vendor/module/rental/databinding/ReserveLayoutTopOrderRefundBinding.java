/*
 * Holds typed references to the views of the top order refund layout, created through the same
 * inflate, bind and constructor path as the order detail binding. bind takes the root LinearLayout
 * itself as payContainer, then looks up twelve child ids in order and throws a
 * NullPointerException naming the first one that is missing. Because payContainer is not looked up
 * by id, the root is stored twice, as rootLayout and payContainer.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.rental.R;

public final class ReserveLayoutTopOrderRefundBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the same LinearLayout as rootLayout, so layout or visibility changes made through
     * either field affect the whole root view.
     */
    @NonNull
    public final LinearLayout payContainer;

    @NonNull
    public final LinearLayout refundContainer;

    @NonNull
    public final LinearLayout resourceNameContainer;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvOpenTimeTag;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvResourceNum;

    @NonNull
    public final TextView tvSiteName;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvSpecificationTag;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUseDetail;

    /**
     * Only stores its arguments; the non-null guarantee holds only for instances made by bind,
     * which checks every view before calling here.
     */
    public ReserveLayoutTopOrderRefundBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout payContainer, @NonNull LinearLayout refundContainer,
            @NonNull LinearLayout resourceNameContainer, @NonNull TextView tvOpenTime,
            @NonNull TextView tvOpenTimeTag, @NonNull TextView tvRefundAmount,
            @NonNull TextView tvResourceName, @NonNull TextView tvResourceNum,
            @NonNull TextView tvSiteName, @NonNull TextView tvSpecification, @NonNull TextView tvSpecificationTag,
            @NonNull TextView tvStatus, @NonNull TextView tvUseDetail) {
        this.rootLayout = rootLayout;
        this.payContainer = payContainer;
        this.refundContainer = refundContainer;
        this.resourceNameContainer = resourceNameContainer;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenTimeTag = tvOpenTimeTag;
        this.tvRefundAmount = tvRefundAmount;
        this.tvResourceName = tvResourceName;
        this.tvResourceNum = tvResourceNum;
        this.tvSiteName = tvSiteName;
        this.tvSpecification = tvSpecification;
        this.tvSpecificationTag = tvSpecificationTag;
        this.tvStatus = tvStatus;
        this.tvUseDetail = tvUseDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReserveLayoutTopOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveLayoutTopOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
        // while parent, if given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.reserve_layout_top_order_refund, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException, so attachToParent may be true only
            // when a parent is given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReserveLayoutTopOrderRefundBinding bind(@NonNull View rootView) {
        // Stays in scope after a break, so the error path can still read the id that failed.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before id is set, without reaching the missing-id path.
            LinearLayout payContainer = (LinearLayout) rootView;

            // Lookups run in this order, so if refund_container and tv_status are both missing,
            // only refund_container is reported.
            id = R.id.refund_container;
            LinearLayout refundContainer = rootView.findViewById(id);
            if (refundContainer == null) {
                break missingId;
            }

            id = R.id.resource_name_container;
            LinearLayout resourceNameContainer = rootView.findViewById(id);
            if (resourceNameContainer == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = rootView.findViewById(id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_open_time_tag;
            TextView tvOpenTimeTag = rootView.findViewById(id);
            if (tvOpenTimeTag == null) {
                break missingId;
            }

            id = R.id.tv_refund_amount;
            TextView tvRefundAmount = rootView.findViewById(id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tv_resource_name;
            TextView tvResourceName = rootView.findViewById(id);
            if (tvResourceName == null) {
                break missingId;
            }

            id = R.id.tv_resource_num;
            TextView tvResourceNum = rootView.findViewById(id);
            if (tvResourceNum == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            TextView tvSiteName = rootView.findViewById(id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.tv_specification;
            TextView tvSpecification = rootView.findViewById(id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_specification_tag;
            TextView tvSpecificationTag = rootView.findViewById(id);
            if (tvSpecificationTag == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_use_detail;
            TextView tvUseDetail = rootView.findViewById(id);
            if (tvUseDetail == null) {
                break missingId;
            }

            // rootView is passed both as rootLayout and, through payContainer, as the second
            // argument, so both fields end up holding the same view.
            return new ReserveLayoutTopOrderRefundBinding((LinearLayout) rootView, payContainer,
                    refundContainer, resourceNameContainer, tvOpenTime, tvOpenTimeTag,
                    tvRefundAmount, tvResourceName, tvResourceNum, tvSiteName, tvSpecification,
                    tvSpecificationTag, tvStatus, tvUseDetail);
        }
        // Reached only through a break; for example, if tv_status alone is missing, id is
        // R.id.tv_status and getResourceName returns its full package:id/tv_status name, which
        // ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The same fixed prefix as in the order detail binding is joined to the name and thrown as
        // an unchecked exception, so no binding is returned when any view is missing.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(resourceName));
    }
}
