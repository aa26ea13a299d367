/*
 * Binds the large image-and-text row layout: a RelativeLayout root holding an aspect-ratio network
 * cover image, a content text and a title text. The inflate overloads create the layout and pass
 * it to bind. bind resolves the three views by id in order, either returning the binding or
 * throwing a NullPointerException that names the first id it could not find.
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
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class RecyclerItemOppushLargeImagetextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The element with id iv_cover must be a NetworkAspectRatioImageView or a subclass, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final NetworkAspectRatioImageView ivCover;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public RecyclerItemOppushLargeImagetextBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull NetworkAspectRatioImageView ivCover,
                                                    @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemOppushLargeImagetextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemOppushLargeImagetextBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row view is returned with LayoutParams from the parent
        // when one is given. addView attaches only if requested, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.recycler_item_oppush_large_imagetext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemOppushLargeImagetextBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId:
        {
            // Lookup order is iv_cover, tv_content, tv_title; with several absent, only the first
            // in that order is reported.
            id = R.id.iv_cover;
            NetworkAspectRatioImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout's top element to be a RelativeLayout; otherwise this cast throws
            // a ClassCastException.
            return new RecyclerItemOppushLargeImagetextBinding((RelativeLayout) rootView, ivCover, tvContent, tvTitle);
        }
        // Reached only through a break. The id's resource name is appended to a prefix that
        // StringFog.decrypt decodes at run time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
