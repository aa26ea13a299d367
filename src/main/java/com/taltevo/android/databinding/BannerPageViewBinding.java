/*
 * Wraps the banner_page_view layout, whose root is a RoundRectangleImageView, as a ViewBinding.
 * bind does no child lookup: it casts the root once and stores the same object both as rootView
 * and as bannerPage. The inflate methods build the view and pass it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class BannerPageViewBinding implements ViewBinding {
    @NonNull
    public final RoundRectangleImageView rootView;

    @NonNull
    public final RoundRectangleImageView bannerPage;

    public BannerPageViewBinding(@NonNull RoundRectangleImageView rootView,
            @NonNull RoundRectangleImageView bannerPage) {
        this.rootView = rootView;
        this.bannerPage = bannerPage;
    }

    @Override
    @NonNull
    public RoundRectangleImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerPageViewBinding bind(@NonNull View view) {
        // A null view gets an explicit NullPointerException with a fixed message. A root of any
        // other type fails at the cast on the next line.
        if (view == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // The cast object becomes bannerPage, so changes made through bannerPage or through
        // rootView act on one view.
        RoundRectangleImageView imageView = (RoundRectangleImageView) view;
        return new BannerPageViewBinding((RoundRectangleImageView) view, imageView);
    }

    @NonNull
    public static BannerPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. When attachToParent is true, it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.banner_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
