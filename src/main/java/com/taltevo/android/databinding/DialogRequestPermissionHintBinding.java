/*
 * Gives typed access to the views of the dialog_request_permission_hint layout: a LinearLayout
 * root, a check box and a message text view. Both inflate overloads inflate that layout and pass
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding, or
 * throws naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class DialogRequestPermissionHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbNoAlertForever;

    @NonNull
    public final TextView tvMsg;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that confirms each
     * view exists before calling this.
     */
    public DialogRequestPermissionHintBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbNoAlertForever, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.cbNoAlertForever = cbNoAlertForever;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until someone adds it to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but never attaches, so the parent only supplies layout
        // params; attaching happens below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_request_permission_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestPermissionHintBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // Lookups run in this order, so if both views are missing the message names
        // cb_no_alert_forever, not tv_msg.
        missingId: {
            id = R.id.cb_no_alert_forever;
            AppCompatCheckBox cbNoAlertForever = rootView.findViewById(id);
            if (cbNoAlertForever == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new DialogRequestPermissionHintBinding((LinearLayout) rootView, cbNoAlertForever,
                    tvMsg);
        }
        // This line is reached only by a break, so id still holds the id whose lookup returned
        // null; getResourceName turns it into the full resource name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
