/*
 * Holds typed references to the ten ImageViews of the fragment_zl_image_loader layout, whose root
 * is a ScrollView. Inflating through either overload ends in bind, which resolves all ten ids one
 * after another before constructing the binding. Lookup stops at the first missing image, and that
 * image's resource name goes into the thrown NullPointerException. No image is left unset in a
 * binding that is returned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentZlImageLoaderBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image10;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ImageView image8;

    @NonNull
    public final ImageView image9;

    /**
     * Parameters come in the order image1, image10, image2 through image9, not in numeric order.
     * Callers passing views positionally must follow that sequence or the fields will be crossed.
     */
    public FragmentZlImageLoaderBinding(@NonNull ScrollView rootView, @NonNull ImageView image1,
                                         @NonNull ImageView image10, @NonNull ImageView image2, @NonNull ImageView image3,
                                         @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
                                         @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView image9) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image10 = image10;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZlImageLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZlImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is always returned by inflate and the
        // manual addView below decides attachment.
        View root = inflater.inflate(R.layout.fragment_zl_image_loader, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false. Otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZlImageLoaderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            // The lookups run in the same order as the constructor parameters, so image10 is
            // checked second. If image2 and image10 are both absent, the error names image10.
            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image10;
            ImageView image10 = rootView.findViewById(id);
            if (image10 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = rootView.findViewById(id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ImageView image6 = rootView.findViewById(id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.image7;
            ImageView image7 = rootView.findViewById(id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.image8;
            ImageView image8 = rootView.findViewById(id);
            if (image8 == null) {
                break missingId;
            }

            id = R.id.image9;
            ImageView image9 = rootView.findViewById(id);
            if (image9 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView. A root of any other type throws
            // ClassCastException after all ten lookups have succeeded.
            return new FragmentZlImageLoaderBinding((ScrollView) rootView, image1, image10, image2,
                    image3, image4, image5, image6, image7, image8, image9);
        }
        // id now holds whichever of the ten ids failed, because each step assigns id before its
        // findViewById call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
