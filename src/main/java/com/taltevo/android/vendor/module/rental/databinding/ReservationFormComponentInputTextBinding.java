/*
 * Binds the reservation_form_component_input_text layout, whose LinearLayout root holds an
 * EditText and a title TextView. inflate creates the tree and passes it to bind. bind finds both
 * children by id and stores them with the root in final fields, and it throws if the view lacks
 * either child.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tvTitle;

    public ReservationFormComponentInputTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReservationFormComponentInputTextBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookups run in a fixed order, edit_text then tv_title. The first null result skips
        // the rest and leaves id naming the view that was not found.
        int id = R.id.edit_text;
        EditText editText = (EditText)rootView.findViewById(id);
        if (editText != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView)rootView.findViewById(id);
            if (tvTitle != null) {
                // The root itself is cast to LinearLayout, so bind must be given a LinearLayout
                // root. Passing the EditText or some other view type fails here with a
                // ClassCastException.
                return new ReservationFormComponentInputTextBinding((LinearLayout)rootView, editText, tvTitle);
            }
        }

        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static ReservationFormComponentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ReservationFormComponentInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_form_component_input_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
