/*
 * Binds the layout_dialog_header tree, with its RelativeLayout root, a back icon, a cancel text
 * and a title. The inflate overloads create the tree and call bind. bind looks up the three
 * children in order and either builds the holder or throws naming the first child it could not
 * find. Fields are set once and refer into that tree.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;

public final class LayoutDialogHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores views already checked by bind; callers that use it directly get no id checks.
     */
    public LayoutDialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached header with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the header's root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.layout_dialog_header, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // The search stops at the first missing child with id set to it; if tv_cancel is absent,
        // id is R.id.tv_cancel and tv_title is never looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when iv_back, tv_cancel and tv_title all exist; the root must be a
            // RelativeLayout or the cast throws.
            return new LayoutDialogHeaderBinding((RelativeLayout) rootView, ivBack, tvCancel,
                    tvTitle);
        }
        // The exception message ends with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
