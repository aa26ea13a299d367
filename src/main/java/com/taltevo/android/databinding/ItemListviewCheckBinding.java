/*
 * Wraps a list row built on a RelativeLayout that holds a check image, imgChecked, and a name
 * label, tvName. Callers get instances from inflate, which inflates the layout and calls bind, or
 * by calling bind on a view they already have. bind looks up the two children by id and throws
 * naming the first one it cannot find, so a returned binding always has both views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemListviewCheckBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView imgChecked;

    @NonNull
    public final TextView tvName;

    public ItemListviewCheckBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageView imgChecked, @NonNull TextView tvName) {
        this.root = root;
        this.imgChecked = imgChecked;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListviewCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListviewCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching happens in the branch
        // below. That branch fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_listview_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListviewCheckBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it still holds the id that
        // failed. Example: with img_checked present and tv_name absent, id is R.id.tv_name when
        // control leaves the block.
        missingId: {
            id = R.id.img_checked;
            // The found view must be an AppCompatImageView or a subclass, or the assignment throws
            // ClassCastException.
            AppCompatImageView imgChecked = rootView.findViewById(id);
            if (imgChecked == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout and would throw ClassCastException for any other
            // root type.
            return new ItemListviewCheckBinding((RelativeLayout) rootView, imgChecked, tvName);
        }
        // The failing id is turned into its resource name so the exception names which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
