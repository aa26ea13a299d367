/*
 * Wraps a list row in a LinearLayout and exposes its tvMac and tvName text views as typed fields.
 * inflate builds the row from its layout and delegates to bind, which finds both children by id.
 * If either child is absent, bind throws a NullPointerException naming that child, so callers get
 * either a complete binding or an exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemListPrinterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvName;

    public ItemListPrinterBinding(@NonNull LinearLayout root, @NonNull TextView tvMac,
            @NonNull TextView tvName) {
        this.root = root;
        this.tvMac = tvMac;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false still lets the row pick up layout params suited
        // to the parent. The optional addView then attaches it, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_list_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListPrinterBinding bind(@NonNull View rootView) {
        int id;
        // tv_mac is checked before tv_name, so when both are missing the error reports tv_mac.
        missingId: {
            id = R.id.tv_mac;
            TextView tvMac = rootView.findViewById(id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
            return new ItemListPrinterBinding((LinearLayout) rootView, tvMac, tvName);
        }
        // The resource name of the id that failed is concatenated onto the decoded prefix to form
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
