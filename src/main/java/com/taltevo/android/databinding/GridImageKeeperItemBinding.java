/*
 * Gives typed access to a grid_image_keeper_item layout: a delete icon, a preview frame, and two
 * preview image views, one of which is a NetworkImageView. inflate builds the view and passes it
 * to bind, and bind can also wrap an existing view. bind resolves the four children in the order
 * del, preview, preview1, preview2. It fails with a NullPointerException naming the first absent
 * id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class GridImageKeeperItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView del;

    @NonNull
    public final FrameLayout preview;

    @NonNull
    public final ImageView preview1;

    /**
     * This field is typed as NetworkImageView, so the layout must declare that class for preview2.
     * findViewById assigns it through the generic return type, and a view of another type would
     * throw ClassCastException at that assignment.
     */
    @NonNull
    public final NetworkImageView preview2;

    public GridImageKeeperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
                                       @NonNull FrameLayout preview, @NonNull ImageView preview1,
                                       @NonNull NetworkImageView preview2) {
        this.rootView = rootView;
        this.del = del;
        this.preview = preview;
        this.preview1 = preview1;
        this.preview2 = preview2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridImageKeeperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridImageKeeperItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by hand below. The parent passed here only affects the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.grid_image_keeper_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridImageKeeperItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            id = R.id.del;
            ImageView del = rootView.findViewById(id);
            if (del == null) {
                break missingId;
            }

            id = R.id.preview;
            FrameLayout preview = rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            // preview1 and preview2 are looked up from the root, not from the preview frame, so
            // they need only be somewhere under the root.
            id = R.id.preview1;
            ImageView preview1 = rootView.findViewById(id);
            if (preview1 == null) {
                break missingId;
            }

            id = R.id.preview2;
            NetworkImageView preview2 = rootView.findViewById(id);
            if (preview2 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new GridImageKeeperItemBinding((RelativeLayout) rootView, del, preview, preview1,
                    preview2);
        }
        // The id reported is the one assigned just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
