/*
 * Binds the dialog_pay_input_layout tree to eleven typed child views plus its LinearLayout root.
 * The inflate overloads create the tree and pass its root to bind. bind looks each child up by id
 * and builds the holder, or throws naming the first child it could not find. The holder's fields
 * are set once and refer to views that belong to that tree.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.pay.widget.PasswordEditText;
import com.taltevo.android.sdk.pay.R;

public final class DialogPayInputLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnRetryCode;

    @NonNull
    public final PasswordEditText editPassword;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final FrameLayout layoutKeyboard;

    @NonNull
    public final RelativeLayout rlRetryCode;

    @NonNull
    public final TextView tvPayAccount;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnreceiveCode;

    /**
     * Takes views already found by bind; calling it directly skips every id check, so the
     * arguments must come from one tree.
     */
    public DialogPayInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnRetryCode, @NonNull PasswordEditText editPassword,
            @NonNull ImageView ivClose, @NonNull LinearLayout layoutContent,
            @NonNull FrameLayout layoutKeyboard, @NonNull RelativeLayout rlRetryCode,
            @NonNull TextView tvPayAccount, @NonNull TextView tvSubTitle, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvUnreceiveCode) {
        this.rootView = rootView;
        this.btnRetryCode = btnRetryCode;
        this.editPassword = editPassword;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.layoutKeyboard = layoutKeyboard;
        this.rlRetryCode = rlRetryCode;
        this.tvPayAccount = tvPayAccount;
        this.tvSubTitle = tvSubTitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUnreceiveCode = tvUnreceiveCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root and not the parent,
        // which bind requires.
        View root = inflater.inflate(R.layout.dialog_pay_input_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayInputLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Children are searched in declaration order and a missing one stops the search; if
        // iv_close is absent, id is R.id.iv_close when the block exits, even if later views are
        // also absent.
        missingId: {
            id = R.id.btn_retry_code;
            // findViewById searches the root and all its descendants; if two views share an id, it
            // returns the first one it reaches.
            TextView btnRetryCode = rootView.findViewById(id);
            if (btnRetryCode == null) {
                break missingId;
            }

            id = R.id.edit_password;
            // The generic findViewById result is cast at this assignment, so a view with this id
            // that is not a PasswordEditText throws ClassCastException rather than returning null.
            PasswordEditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_keyboard;
            FrameLayout layoutKeyboard = rootView.findViewById(id);
            if (layoutKeyboard == null) {
                break missingId;
            }

            id = R.id.rl_retry_code;
            RelativeLayout rlRetryCode = rootView.findViewById(id);
            if (rlRetryCode == null) {
                break missingId;
            }

            id = R.id.tv_pay_account;
            TextView tvPayAccount = rootView.findViewById(id);
            if (tvPayAccount == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unreceive_code;
            TextView tvUnreceiveCode = rootView.findViewById(id);
            if (tvUnreceiveCode == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeeded; the root must itself be a LinearLayout
            // or the cast throws.
            return new DialogPayInputLayoutBinding((LinearLayout) rootView, btnRetryCode,
                    editPassword, ivClose, layoutContent, layoutKeyboard, rlRetryCode, tvPayAccount,
                    tvSubTitle, tvTip, tvTitle, tvUnreceiveCode);
        }
        // Resolves the failing id to its resource name and appends it to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
