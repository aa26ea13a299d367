/*
 * Wraps the layout_smart_card_bar_code_landscape view tree: a RelativeLayout root holding an
 * ImageView, a LinearLayout content area and two TextViews. The inflate methods parse the layout
 * and pass the root to bind. bind looks up img_bar, layout_content, tv_bar and tv_tip in that
 * order and throws a NullPointerException naming the first one missing. The root field is the root
 * view itself, so root and rootView always hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutSmartCardBarCodeLandscapeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBar;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Same object as rootView, exposed under the layout's own id for the root.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvBar;

    @NonNull
    public final TextView tvTip;

    public LayoutSmartCardBarCodeLandscapeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBar, @NonNull LinearLayout layoutContent,
            @NonNull RelativeLayout root, @NonNull TextView tvBar, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.imgBar = imgBar;
        this.layoutContent = layoutContent;
        this.root = root;
        this.tvBar = tvBar;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartCardBarCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartCardBarCodeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This local root is the inflated tree, not the root field; attachToRoot false makes
        // inflate return it, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_smart_card_bar_code_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartCardBarCodeLandscapeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.img_bar;
            ImageView imgBar = rootView.findViewById(id);
            if (imgBar == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after img_bar and layout_content were found. It never causes
            // the missing-id error.
            RelativeLayout root = (RelativeLayout) rootView;

            // Reached only after both earlier lookups succeeded; if tv_bar and tv_tip are both
            // absent, the error names tv_bar.
            id = R.id.tv_bar;
            TextView tvBar = rootView.findViewById(id);
            if (tvBar == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutSmartCardBarCodeLandscapeBinding((RelativeLayout) rootView, imgBar,
                    layoutContent, root, tvBar, tvTip);
        }
        // The id holds the lookup that broke out, for example tv_tip when only that view is
        // absent, turned here into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
