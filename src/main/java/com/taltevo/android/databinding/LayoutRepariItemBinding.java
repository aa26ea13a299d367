/*
 * Inflates or wraps the layout_repari_item view tree and keeps typed references to its
 * LinearLayout root and three TextViews. Both inflate methods parse the layout and then hand the
 * resulting root to bind, which callers may also use directly on a tree they already hold. bind
 * looks up each child by id in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names that id. A binding object therefore only exists when every field
 * is non-null.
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

public final class LayoutRepariItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvRepairItems;

    @NonNull
    public final TextView tvRepairNum;

    @NonNull
    public final TextView tvRepairPrice;

    public LayoutRepariItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRepairItems,
            @NonNull TextView tvRepairNum, @NonNull TextView tvRepairPrice) {
        this.rootView = rootView;
        this.tvRepairItems = tvRepairItems;
        this.tvRepairNum = tvRepairNum;
        this.tvRepairPrice = tvRepairPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRepariItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRepariItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root, which
        // bind needs, rather than the parent; attaching is done by hand below. When attachToParent
        // is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_repari_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRepariItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            // Ids are checked in this order, so a tree missing both tv_repair_items and
            // tv_repair_price reports tv_repair_items.
            id = R.id.tv_repair_items;
            TextView tvRepairItems = rootView.findViewById(id);
            if (tvRepairItems == null) {
                break missingId;
            }

            id = R.id.tv_repair_num;
            TextView tvRepairNum = rootView.findViewById(id);
            if (tvRepairNum == null) {
                break missingId;
            }

            id = R.id.tv_repair_price;
            TextView tvRepairPrice = rootView.findViewById(id);
            if (tvRepairPrice == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutRepariItemBinding((LinearLayout) rootView, tvRepairItems, tvRepairNum,
                    tvRepairPrice);
        }
        // Turns the numeric id left in id by the break into its full resource name, in the form
        // package:id/entry, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The decrypted prefix is joined to that resource name, so the message always ends with
        // the missing view's name.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
