/*
 * Wraps a list item inside a FrameLayout and exposes three text views, tvDesc, tvLevelType and
 * tvName, as typed fields. Callers inflate through either overload or pass an existing view to
 * bind, and both paths end in bind. bind resolves the children in a fixed order and throws on the
 * first one it cannot find, so a constructed binding never holds a null view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemLevelLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLevelType;

    @NonNull
    public final TextView tvName;

    public ItemLevelLayoutBinding(@NonNull FrameLayout root, @NonNull TextView tvDesc,
            @NonNull TextView tvLevelType, @NonNull TextView tvName) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvLevelType = tvLevelType;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added manually afterwards.
        // A true flag needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_level_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order desc, level type, name. If more than one is missing, only the
        // first appears in the error, because id is overwritten just before each lookup.
        missingId: {
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_level_type;
            TextView tvLevelType = rootView.findViewById(id);
            if (tvLevelType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Casting to FrameLayout ties this binding to a layout whose root is a FrameLayout; a
            // different root throws ClassCastException.
            return new ItemLevelLayoutBinding((FrameLayout) rootView, tvDesc, tvLevelType, tvName);
        }
        // getResourceName maps the failing numeric id back to its package:type/entry name, so the
        // exception identifies the absent child rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
