/*
 * Binds the cardview_item layout: a RelativeLayout root holding a RoundRectangleImageView with id
 * img and a TextView with id tv_desc. bind looks up img and tv_desc under the root. It reuses the
 * root itself as layoutContainer, so rootView and layoutContainer are one object. The inflate
 * methods create the tree and pass it to bind, which throws naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class CardviewItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundRectangleImageView img;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final TextView tvDesc;

    public CardviewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundRectangleImageView img, @NonNull RelativeLayout layoutContainer,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.img = img;
        this.layoutContainer = layoutContainer;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewItemBinding bind(@NonNull View view) {
        int id;
        // id records the id being looked up, so when a break leaves the block, the error names
        // that view.
        missingId: {
            id = R.id.img;
            RoundRectangleImageView img = view.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // layoutContainer is the root cast again, with no lookup. It cannot be missing, and it
            // changes the same view as rootView.
            RelativeLayout layoutContainer = (RelativeLayout) view;

            // id moves to tv_desc only after img was found. For example, if img exists and tv_desc
            // does not, the message ends with the tv_desc resource name.
            id = R.id.tv_desc;
            TextView tvDesc = view.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new CardviewItemBinding((RelativeLayout) view, img, layoutContainer, tvDesc);
        }
        // Reached only by a break, with id still holding the id of the view that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static CardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps the parent's layout params. addView
        // then requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cardview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
