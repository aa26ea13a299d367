/*
 * Binds the layout_pay_confirm_dialog tree to a confirm button, a recycler list, two text views
 * and its root. The inflate overloads create the tree and pass the root to bind. bind finds the
 * four children by id; layoutRoot needs no lookup because it is the root itself. On the first
 * missing child, bind throws with that child's resource name.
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
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class LayoutPayConfirmDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnConfirm;

    /**
     * Refers to the same object as rootView; bind assigns both from the root.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvServiceCharge;

    /**
     * Expects layoutRoot to be rootView, as bind passes it; the constructor does not check this.
     */
    public LayoutPayConfirmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull SubmitMaterialButton btnConfirm, @NonNull LinearLayout layoutRoot,
            @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvAmount,
            @NonNull TextView tvServiceCharge) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvAmount = tvAmount;
        this.tvServiceCharge = tvServiceCharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.layout_pay_confirm_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayConfirmDialogBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Children are searched in order and the first null exits with id set to that child's id;
        // for example, a missing tv_amount leaves id at R.id.tv_amount.
        missingId: {
            id = R.id.btn_confirm;
            SubmitMaterialButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root is taken as is instead of being found by id, so this step cannot break out
            // of the block; a root that is not a LinearLayout throws ClassCastException here,
            // before the remaining lookups.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.recycler_view;
            NestedRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = rootView.findViewById(id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            // Reached only when all four looked-up children exist; rootView and layoutRoot receive
            // the same object.
            return new LayoutPayConfirmDialogBinding((LinearLayout) rootView, btnConfirm, layoutRoot,
                    recyclerView, tvAmount, tvServiceCharge);
        }
        // Appends the missing id's resource name to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
