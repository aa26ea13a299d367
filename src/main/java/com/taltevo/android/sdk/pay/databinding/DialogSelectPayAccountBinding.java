/*
 * Wraps the dialog_select_pay_account layout. bind finds the close icon, the loading image, the
 * three state containers and the list by id. The inflate overloads build the tree and hand its
 * root to bind, so every instance comes from those same checks. The holder only keeps references:
 * showing or hiding the state containers is left to the caller.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;

public final class DialogSelectPayAccountBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout layoutLoadEmpty;

    @NonNull
    public final LinearLayout layoutLoadFailed;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final ListView listview;

    /**
     * Stores the views found by bind; each one is a descendant of rootView, or rootView itself.
     */
    public DialogSelectPayAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivLoading, @NonNull LinearLayout layoutLoadEmpty,
            @NonNull LinearLayout layoutLoadFailed, @NonNull LinearLayout layoutLoading,
            @NonNull ListView listview) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLoading = ivLoading;
        this.layoutLoadEmpty = layoutLoadEmpty;
        this.layoutLoadFailed = layoutLoadFailed;
        this.layoutLoading = layoutLoading;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_select_pay_account, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPayAccountBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first missing view, with id holding that view's id; for example, a
        // missing layout_load_failed leaves id at R.id.layout_load_failed, and layout_loading and
        // listview are not searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.layout_load_empty;
            LinearLayout layoutLoadEmpty = rootView.findViewById(id);
            if (layoutLoadEmpty == null) {
                break missingId;
            }

            id = R.id.layout_load_failed;
            LinearLayout layoutLoadFailed = rootView.findViewById(id);
            if (layoutLoadFailed == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            LinearLayout layoutLoading = rootView.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            // Reached only when all six children exist; a root of any type other than LinearLayout
            // makes the cast throw.
            return new DialogSelectPayAccountBinding((LinearLayout) rootView, ivClose, ivLoading,
                    layoutLoadEmpty, layoutLoadFailed, layoutLoading, listview);
        }
        // The thrown message ends with the resource name of the id that stopped the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
