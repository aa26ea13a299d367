/*
 * Wraps the layout_search_bar_with_cancel view tree: a ConstraintLayout root holding a TextView
 * cancel control and a CleanableEditText search field. The inflate methods parse the layout and
 * delegate to bind, which can also be called on an existing tree. bind looks up the cancel view
 * first and the search field second, and throws a NullPointerException naming the first id it
 * cannot find. A successful bind always yields non-null fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class LayoutSearchBarWithCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final CleanableEditText etSearchPlate;

    public LayoutSearchBarWithCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull CleanableEditText etSearchPlate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.etSearchPlate = etSearchPlate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBarWithCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind; attaching happens
        // afterwards, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_bar_with_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarWithCancelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            // btn_cancel is checked before et_search_plate, so a tree missing both reports
            // btn_cancel.
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.et_search_plate;
            CleanableEditText etSearchPlate = rootView.findViewById(id);
            if (etSearchPlate == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout, even though
            // both children were found.
            return new LayoutSearchBarWithCancelBinding((ConstraintLayout) rootView, btnCancel,
                    etSearchPlate);
        }
        // The id still holds whichever lookup failed; getResourceName turns it into a readable
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
