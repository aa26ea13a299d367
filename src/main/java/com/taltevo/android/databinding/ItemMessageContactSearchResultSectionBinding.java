/*
 * Wraps a section header used in contact search results, held in a ConstraintLayout with a
 * divider, a "more" container and a section name label. Unlike the contact row's divider, this
 * divider is kept as a plain View with no nested binding. Callers get instances through inflate,
 * which delegates to bind, or by calling bind directly. bind looks up the three children by id in
 * order and throws on the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ItemMessageContactSearchResultSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A plain View reference; no binding wraps it, so its subviews, if any, are not exposed here.
     */
    @NonNull
    public final View divider;

    /**
     * Container found by id only as a LinearLayout; a view of another type under R.id.layout_more
     * throws ClassCastException at lookup.
     */
    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final TextView tvSectionName;

    public ItemMessageContactSearchResultSectionBinding(@NonNull ConstraintLayout root,
            @NonNull View divider, @NonNull LinearLayout layoutMore,
            @NonNull TextView tvSectionName) {
        this.root = root;
        this.divider = divider;
        this.layoutMore = layoutMore;
        this.tvSectionName = tvSectionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageContactSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageContactSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params; addView in the branch below throws if it is null
        // while attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_contact_search_result_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageContactSearchResultSectionBinding bind(@NonNull View rootView) {
        int id;
        // Order is divider, layout_more, then section name. id is updated before each lookup so
        // that a break leaves it pointing at the view that was missing.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.layout_more;
            LinearLayout layoutMore = rootView.findViewById(id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.tv_section_name;
            TextView tvSectionName = rootView.findViewById(id);
            if (tvSectionName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException.
            return new ItemMessageContactSearchResultSectionBinding((ConstraintLayout) rootView, divider, layoutMore,
                    tvSectionName);
        }
        // The resource name of the missing child is appended to the decoded prefix, so the
        // exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
