/*
 * Maps the grid_item_app_management layout onto fields for a rounded image, an "addable" marker
 * image, the root container, an edit area and a description text. Both inflate overloads pass the
 * new root to bind. bind looks up four children by id, takes the container directly from the root,
 * and throws a NullPointerException naming the first id it cannot find.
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
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class GridItemAppManagementBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RoundRectangleImageView img;

    @NonNull
    public final ImageView imgAddable;

    /**
     * This is the same object as rootView, because bind casts the root instead of searching for a
     * child with this id.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final TextView tvDesc;

    public GridItemAppManagementBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RoundRectangleImageView img, @NonNull ImageView imgAddable,
                                         @NonNull RelativeLayout layoutContainer,
                                         @NonNull LinearLayout layoutEdit, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.img = img;
        this.imgAddable = imgAddable;
        this.layoutContainer = layoutContainer;
        this.layoutEdit = layoutEdit;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemAppManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemAppManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads the parent for layout parameters. Attaching happens below, and
        // only when requested.
        View root = inflater.inflate(R.layout.grid_item_app_management, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemAppManagementBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            id = R.id.img;
            RoundRectangleImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_addable;
            ImageView imgAddable = rootView.findViewById(id);
            if (imgAddable == null) {
                break missingId;
            }

            // No id is assigned for this step, so id still holds img_addable. That causes no
            // problem, because nothing here can break to the exception.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            // Lookups resume after the container step, and any failure from here names layout_edit
            // or tv_desc.
            id = R.id.layout_edit;
            LinearLayout layoutEdit = rootView.findViewById(id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout twice, once here and once for layoutContainer.
            // Both casts fail together if the root is another type.
            return new GridItemAppManagementBinding((RelativeLayout) rootView, img, imgAddable,
                    layoutContainer, layoutEdit, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
