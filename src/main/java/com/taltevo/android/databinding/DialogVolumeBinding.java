/*
 * Gives typed access to the views of the dialog_volume layout: an ImageView, a TextView, and the
 * LinearLayout root, which is exposed twice. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the two children by id, reuses the root itself for layoutRoot,
 * and builds the binding. It throws with the missing resource name if either child lookup fails.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class DialogVolumeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivVolumeDialog;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvVolumeDialog;

    public DialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVolumeDialog,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvVolumeDialog) {
        this.rootView = rootView;
        this.ivVolumeDialog = ivVolumeDialog;
        this.layoutRoot = layoutRoot;
        this.tvVolumeDialog = tvVolumeDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attachment happens below when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVolumeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // Only two ids are searched, iv_volume_dialog and then tv_volume_dialog. The layout_root
        // entry needs no search and can never be the id named in the exception.
        missingId: {
            id = R.id.iv_volume_dialog;
            ImageView ivVolumeDialog = rootView.findViewById(id);
            if (ivVolumeDialog == null) {
                break missingId;
            }

            // The root view itself is the layout_root view.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tv_volume_dialog;
            TextView tvVolumeDialog = rootView.findViewById(id);
            if (tvVolumeDialog == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice, for rootView and for layoutRoot above, so a
            // root of any other type fails at the first cast.
            return new DialogVolumeBinding((LinearLayout) rootView, ivVolumeDialog, layoutRoot,
                    tvVolumeDialog);
        }
        // id holds whichever of the two child ids returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
