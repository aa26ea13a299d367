/*
 * Wraps an address row in a LinearLayout that shows an address name and detail in two text views.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * tvAddressDetail and then tvAddressName by id. A missing child stops the lookups and throws a
 * NullPointerException carrying that child's resource name, so a returned binding never holds a
 * null field.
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

public final class ItemLocateAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressName;

    public ItemLocateAddressBinding(@NonNull LinearLayout root,
            @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName) {
        this.root = root;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLocateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, while attachment is done manually below. Calling this
        // with attachToParent true and no parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_locate_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocateAddressBinding bind(@NonNull View rootView) {
        int id;
        // The detail view is checked before the name view, so if both are absent the error names
        // tv_address_detail.
        missingId: {
            id = R.id.tv_address_detail;
            TextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = rootView.findViewById(id);
            if (tvAddressName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException.
            return new ItemLocateAddressBinding((LinearLayout) rootView, tvAddressDetail, tvAddressName);
        }
        // The message is the decoded prefix followed by the resource name of the first id that
        // findViewById could not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
