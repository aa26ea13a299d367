/*
 * Binds the banner_gallery_page_view layout, whose root is an AspectRatioRelativeLayout holding a
 * RoundedNetworkImageView with id imageView. bind looks up the image under the root and reuses the
 * root as the layoutAspectRatio field. Callers therefore get two fields that point to one layout
 * object. The inflate methods create the tree and pass it to bind, and a missing child surfaces as
 * a NullPointerException that names its id.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class BannerGalleryPageViewBinding implements ViewBinding {
    @NonNull
    public final AspectRatioRelativeLayout rootView;

    @NonNull
    public final RoundedNetworkImageView imageView;

    @NonNull
    public final AspectRatioRelativeLayout layoutAspectRatio;

    public BannerGalleryPageViewBinding(@NonNull AspectRatioRelativeLayout rootView,
            @NonNull RoundedNetworkImageView imageView,
            @NonNull AspectRatioRelativeLayout layoutAspectRatio) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layoutAspectRatio = layoutAspectRatio;
    }

    @Override
    @NonNull
    public AspectRatioRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerGalleryPageViewBinding bind(@NonNull View view) {
        int id;
        // Failed lookups break out of this block to a single error path. id holds the id of the
        // view that was not found.
        missingId: {
            id = R.id.imageView;
            // The generic findViewById result is cast on assignment, so a view with this id but of
            // another type throws ClassCastException rather than being reported as missing.
            RoundedNetworkImageView imageView = view.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // There is no lookup here because the field is the root itself. It cannot be missing,
            // and it is the same object as rootView.
            AspectRatioRelativeLayout layoutAspectRatio = (AspectRatioRelativeLayout) view;

            return new BannerGalleryPageViewBinding((AspectRatioRelativeLayout) view, imageView,
                    layoutAspectRatio);
        }
        // Only reached when imageView is absent. Its resource name, such as the package's
        // id/imageView entry, is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static BannerGalleryPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerGalleryPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the view use the parent's layout params.
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.banner_gallery_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
