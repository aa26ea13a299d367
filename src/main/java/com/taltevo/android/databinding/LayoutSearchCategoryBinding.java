/*
 * Wraps the layout_search_category view tree: a LinearLayout root with a divider view and a
 * TextView for the category. The inflate methods parse the layout and call bind, which walks the
 * tree by id in a fixed order. If either child is absent, bind throws a NullPointerException
 * naming the missing id, so every returned binding has all fields set.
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

public final class LayoutSearchCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View lineGrey;

    @NonNull
    public final TextView tvCategory;

    public LayoutSearchCategoryBinding(@NonNull LinearLayout rootView, @NonNull View lineGrey,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.lineGrey = lineGrey;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; passing attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_search_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchCategoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.line_grey;
            // Declared as a plain View, so line_grey matches whatever widget type the layout uses
            // for it.
            View lineGrey = rootView.findViewById(id);
            if (lineGrey == null) {
                break missingId;
            }

            // Checked only after line_grey was found; when both are missing, the error names
            // line_grey.
            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new LayoutSearchCategoryBinding((LinearLayout) rootView, lineGrey, tvCategory);
        }
        // Builds the message from the resource name of the id that failed, so it reads as
        // package:id/entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
