/*
 * Wraps one inflated copy of the order detail layout and keeps typed references to its views, so
 * callers read fields instead of repeating lookups. Creation always runs inflate, then bind, then
 * the constructor: inflate builds the view tree, bind finds each required view by id, and the
 * constructor only stores what bind found. bind stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name, so any instance it returns has every
 * field filled. The ViewStub fields are found while still uninflated; showing their content later
 * is left to the caller.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.vendor.module.rental.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements the AndroidX ViewBinding contract, whose only required member is getRoot; every field
 * is public and final, so a binding is fixed to the view tree it was made from.
 */
public final class ReserveLayoutOrderDetailBinding implements ViewBinding {

    /**
     * The view that was passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View accessControlDivider;

    @NonNull
    public final ImageView accessControlShow;

    @NonNull
    public final RelativeLayout accessControlTitleContainer;

    @NonNull
    public final LinearLayout cancelOrderContainer;

    @NonNull
    public final LinearLayout completeContainer;

    @NonNull
    public final ScrollView contentContainer;

    @NonNull
    public final View customFormInfoDivider;

    @NonNull
    public final RelativeLayout customFormTitleContainer;

    @NonNull
    public final LinearLayout invoiceContainer;

    @NonNull
    public final ImageView ivCustomFormInfoShow;

    @NonNull
    public final LinearLayout llCustomFormContainer;

    @NonNull
    public final RelativeLayout orderInfoChangeContainer;

    @NonNull
    public final View orderInfoChangeDivider;

    @NonNull
    public final ImageView orderInfoChangeShow;

    @NonNull
    public final View orderInfoDivider;

    @NonNull
    public final ImageView orderInfoShow;

    @NonNull
    public final View reserveInfoDivider;

    @NonNull
    public final ImageView reserveInfoShow;

    /**
     * Holds the same object as rootLayout, because bind casts rootView for both rather than
     * looking this one up by id, so a change made through either field is seen through the other.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final View submitInfoDivider;

    @NonNull
    public final ImageView submitInfoShow;

    @NonNull
    public final RelativeLayout submitTitleContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SubmitTextView tvCancelOrder;

    @NonNull
    public final MaterialButton tvComment;

    @NonNull
    public final MaterialButton tvInvoice;

    @NonNull
    public final MaterialButton tvReorder;

    @NonNull
    public final SubmitTextView tvShopping;

    /**
     * Each ViewStub field keeps the stub as found at bind time; once a stub is inflated it
     * replaces itself in its parent, so the field then refers to a detached stub and the inflated
     * content has to be reached through what inflate returns.
     */
    @NonNull
    public final ViewStub viewstubAccessControlContainer;

    @NonNull
    public final ViewStub viewstubMeetingInfo;

    @NonNull
    public final ViewStub viewstubOrderInfoChangeContainer;

    @NonNull
    public final ViewStub viewstubOrderInfoContainer;

    @NonNull
    public final ViewStub viewstubPayContainer;

    @NonNull
    public final ViewStub viewstubPendingPayContainer;

    @NonNull
    public final ViewStub viewstubReserveInfoContainer;

    @NonNull
    public final ViewStub viewstubReserveOrderDetailVisit;

    @NonNull
    public final ViewStub viewstubSubmitInfoContainer;

    public ReserveLayoutOrderDetailBinding(@NonNull FrameLayout rootLayout,
            @NonNull View accessControlDivider, @NonNull ImageView accessControlShow, @NonNull RelativeLayout accessControlTitleContainer,
            @NonNull LinearLayout cancelOrderContainer, @NonNull LinearLayout completeContainer,
            @NonNull ScrollView contentContainer, @NonNull View customFormInfoDivider, @NonNull RelativeLayout customFormTitleContainer,
            @NonNull LinearLayout invoiceContainer, @NonNull ImageView ivCustomFormInfoShow, @NonNull LinearLayout llCustomFormContainer,
            @NonNull RelativeLayout orderInfoChangeContainer, @NonNull View orderInfoChangeDivider,
            @NonNull ImageView orderInfoChangeShow, @NonNull View orderInfoDivider, @NonNull ImageView orderInfoShow,
            @NonNull View reserveInfoDivider, @NonNull ImageView reserveInfoShow, @NonNull FrameLayout rootContainer,
            @NonNull View submitInfoDivider, @NonNull ImageView submitInfoShow, @NonNull RelativeLayout submitTitleContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SubmitTextView tvCancelOrder, @NonNull MaterialButton tvComment,
            @NonNull MaterialButton tvInvoice, @NonNull MaterialButton tvReorder, @NonNull SubmitTextView tvShopping,
            @NonNull ViewStub viewstubAccessControlContainer, @NonNull ViewStub viewstubMeetingInfo,
            @NonNull ViewStub viewstubOrderInfoChangeContainer, @NonNull ViewStub viewstubOrderInfoContainer,
            @NonNull ViewStub viewstubPayContainer, @NonNull ViewStub viewstubPendingPayContainer,
            @NonNull ViewStub viewstubReserveInfoContainer, @NonNull ViewStub viewstubReserveOrderDetailVisit,
            @NonNull ViewStub viewstubSubmitInfoContainer) {
        this.rootLayout = rootLayout;
        this.accessControlDivider = accessControlDivider;
        this.accessControlShow = accessControlShow;
        this.accessControlTitleContainer = accessControlTitleContainer;
        this.cancelOrderContainer = cancelOrderContainer;
        this.completeContainer = completeContainer;
        this.contentContainer = contentContainer;
        this.customFormInfoDivider = customFormInfoDivider;
        this.customFormTitleContainer = customFormTitleContainer;
        this.invoiceContainer = invoiceContainer;
        this.ivCustomFormInfoShow = ivCustomFormInfoShow;
        this.llCustomFormContainer = llCustomFormContainer;
        this.orderInfoChangeContainer = orderInfoChangeContainer;
        this.orderInfoChangeDivider = orderInfoChangeDivider;
        this.orderInfoChangeShow = orderInfoChangeShow;
        this.orderInfoDivider = orderInfoDivider;
        this.orderInfoShow = orderInfoShow;
        this.reserveInfoDivider = reserveInfoDivider;
        this.reserveInfoShow = reserveInfoShow;
        this.rootContainer = rootContainer;
        this.submitInfoDivider = submitInfoDivider;
        this.submitInfoShow = submitInfoShow;
        this.submitTitleContainer = submitTitleContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCancelOrder = tvCancelOrder;
        this.tvComment = tvComment;
        this.tvInvoice = tvInvoice;
        this.tvReorder = tvReorder;
        this.tvShopping = tvShopping;
        this.viewstubAccessControlContainer = viewstubAccessControlContainer;
        this.viewstubMeetingInfo = viewstubMeetingInfo;
        this.viewstubOrderInfoChangeContainer = viewstubOrderInfoChangeContainer;
        this.viewstubOrderInfoContainer = viewstubOrderInfoContainer;
        this.viewstubPayContainer = viewstubPayContainer;
        this.viewstubPendingPayContainer = viewstubPendingPayContainer;
        this.viewstubReserveInfoContainer = viewstubReserveInfoContainer;
        this.viewstubReserveOrderDetailVisit = viewstubReserveOrderDetailVisit;
        this.viewstubSubmitInfoContainer = viewstubSubmitInfoContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReserveLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReserveLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies the LayoutParams for the root,
        // and the inflater returns the layout's own root rather than parent, which bind needs as
        // its starting view.
        View root = inflater.inflate(R.layout.reserve_layout_order_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same result as inflating with attachToRoot true;
            // a null parent with attachToParent true throws NullPointerException on this call.
            parent.addView(root);
        }
        // Lookups run against the fresh root before it is returned, so a layout without a required
        // id fails here instead of later in caller code.
        return bind(root);
    }

    @NonNull
    public static ReserveLayoutOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it still holds the last id tried after a
        // break leaves the block.
        int id;
        // Every break in this block follows an assignment to id, which is why id is definitely
        // assigned when the code after the block reads it.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // only the first one that fails reaches the error.
            id = R.id.access_control_divider;
            View accessControlDivider = rootView.findViewById(id);
            if (accessControlDivider == null) {
                break missingId;
            }

            id = R.id.access_control_show;
            ImageView accessControlShow = rootView.findViewById(id);
            if (accessControlShow == null) {
                break missingId;
            }

            id = R.id.access_control_title_container;
            RelativeLayout accessControlTitleContainer = rootView.findViewById(id);
            if (accessControlTitleContainer == null) {
                break missingId;
            }

            id = R.id.cancel_order_container;
            LinearLayout cancelOrderContainer = rootView.findViewById(id);
            if (cancelOrderContainer == null) {
                break missingId;
            }

            id = R.id.complete_container;
            LinearLayout completeContainer = rootView.findViewById(id);
            if (completeContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            ScrollView contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.custom_form_info_divider;
            View customFormInfoDivider = rootView.findViewById(id);
            if (customFormInfoDivider == null) {
                break missingId;
            }

            id = R.id.custom_form_title_container;
            RelativeLayout customFormTitleContainer = rootView.findViewById(id);
            if (customFormTitleContainer == null) {
                break missingId;
            }

            id = R.id.invoice_container;
            LinearLayout invoiceContainer = rootView.findViewById(id);
            if (invoiceContainer == null) {
                break missingId;
            }

            id = R.id.iv_custom_form_info_show;
            ImageView ivCustomFormInfoShow = rootView.findViewById(id);
            if (ivCustomFormInfoShow == null) {
                break missingId;
            }

            id = R.id.ll_custom_form_container;
            LinearLayout llCustomFormContainer = rootView.findViewById(id);
            if (llCustomFormContainer == null) {
                break missingId;
            }

            id = R.id.order_info_change_container;
            RelativeLayout orderInfoChangeContainer = rootView.findViewById(id);
            if (orderInfoChangeContainer == null) {
                break missingId;
            }

            id = R.id.order_info_change_divider;
            View orderInfoChangeDivider = rootView.findViewById(id);
            if (orderInfoChangeDivider == null) {
                break missingId;
            }

            id = R.id.order_info_change_show;
            ImageView orderInfoChangeShow = rootView.findViewById(id);
            if (orderInfoChangeShow == null) {
                break missingId;
            }

            id = R.id.order_info_divider;
            View orderInfoDivider = rootView.findViewById(id);
            if (orderInfoDivider == null) {
                break missingId;
            }

            id = R.id.order_info_show;
            ImageView orderInfoShow = rootView.findViewById(id);
            if (orderInfoShow == null) {
                break missingId;
            }

            id = R.id.reserve_info_divider;
            View reserveInfoDivider = rootView.findViewById(id);
            if (reserveInfoDivider == null) {
                break missingId;
            }

            id = R.id.reserve_info_show;
            ImageView reserveInfoShow = rootView.findViewById(id);
            if (reserveInfoShow == null) {
                break missingId;
            }

            // Taken from the root itself rather than by id, so there is no null check; if rootView
            // is not a FrameLayout this cast throws ClassCastException, and only after the lookups
            // above it have already succeeded.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.submit_info_divider;
            View submitInfoDivider = rootView.findViewById(id);
            if (submitInfoDivider == null) {
                break missingId;
            }

            id = R.id.submit_info_show;
            ImageView submitInfoShow = rootView.findViewById(id);
            if (submitInfoShow == null) {
                break missingId;
            }

            id = R.id.submit_title_container;
            RelativeLayout submitTitleContainer = rootView.findViewById(id);
            if (submitTitleContainer == null) {
                break missingId;
            }

            // Its type parameter makes the returned view be cast to SwipeRefreshLayout; a view
            // with this id but a different class would throw ClassCastException here rather than
            // take the missing-id path.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            SubmitTextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            MaterialButton tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_invoice;
            MaterialButton tvInvoice = rootView.findViewById(id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_reorder;
            MaterialButton tvReorder = rootView.findViewById(id);
            if (tvReorder == null) {
                break missingId;
            }

            id = R.id.tv_shopping;
            SubmitTextView tvShopping = rootView.findViewById(id);
            if (tvShopping == null) {
                break missingId;
            }

            // From here on the lookups expect uninflated stubs; once a stub is inflated it is no
            // longer in the tree, so binding a tree in which a stub has already been inflated
            // stops at that stub's lookup.
            id = R.id.viewstub_access_control_container;
            ViewStub viewstubAccessControlContainer = rootView.findViewById(id);
            if (viewstubAccessControlContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_meeting_info;
            ViewStub viewstubMeetingInfo = rootView.findViewById(id);
            if (viewstubMeetingInfo == null) {
                break missingId;
            }

            id = R.id.viewstub_order_info_change_container;
            ViewStub viewstubOrderInfoChangeContainer = rootView.findViewById(id);
            if (viewstubOrderInfoChangeContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_order_info_container;
            ViewStub viewstubOrderInfoContainer = rootView.findViewById(id);
            if (viewstubOrderInfoContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_pay_container;
            ViewStub viewstubPayContainer = rootView.findViewById(id);
            if (viewstubPayContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_pending_pay_container;
            ViewStub viewstubPendingPayContainer = rootView.findViewById(id);
            if (viewstubPendingPayContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_reserve_info_container;
            ViewStub viewstubReserveInfoContainer = rootView.findViewById(id);
            if (viewstubReserveInfoContainer == null) {
                break missingId;
            }

            id = R.id.viewstub_reserve_order_detail_visit;
            ViewStub viewstubReserveOrderDetailVisit = rootView.findViewById(id);
            if (viewstubReserveOrderDetailVisit == null) {
                break missingId;
            }

            id = R.id.viewstub_submit_info_container;
            ViewStub viewstubSubmitInfoContainer = rootView.findViewById(id);
            if (viewstubSubmitInfoContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again for rootLayout, the
            // same object already stored in rootContainer.
            return new ReserveLayoutOrderDetailBinding((FrameLayout) rootView, accessControlDivider,
                    accessControlShow, accessControlTitleContainer, cancelOrderContainer,
                    completeContainer, contentContainer, customFormInfoDivider,
                    customFormTitleContainer, invoiceContainer, ivCustomFormInfoShow,
                    llCustomFormContainer, orderInfoChangeContainer, orderInfoChangeDivider,
                    orderInfoChangeShow, orderInfoDivider, orderInfoShow, reserveInfoDivider,
                    reserveInfoShow, rootContainer, submitInfoDivider, submitInfoShow,
                    submitTitleContainer, swipeRefreshLayout, tvCancelOrder, tvComment, tvInvoice,
                    tvReorder, tvShopping, viewstubAccessControlContainer, viewstubMeetingInfo,
                    viewstubOrderInfoChangeContainer, viewstubOrderInfoContainer, viewstubPayContainer,
                    viewstubPendingPayContainer, viewstubReserveInfoContainer,
                    viewstubReserveOrderDetailVisit, viewstubSubmitInfoContainer);
        }
        // Reached only through a break, with id holding the first id that was not found; for
        // example, if tv_comment is missing, id is R.id.tv_comment and getResourceName returns its
        // full name in package:id/tv_comment form.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix, produced by StringFog.decrypt from a constant, followed
        // by the resource name; the exception is unchecked, so callers of bind and inflate need no
        // throws clause.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(resourceName));
    }
}
