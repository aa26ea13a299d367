/*
 * Binds the views of the reservation_form_component_input_switch layout: a LinearLayout root
 * holding a title TextView and a value TextView. The inflate methods build the view tree and pass
 * it to bind, which can also be called on a view inflated elsewhere. bind looks up each child by
 * id and keeps the results in final fields. getRoot returns the outer LinearLayout.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout departmentContainer;

    @NonNull
    public final TextView tvSwitchTitle;

    @NonNull
    public final TextView tvSwitchValue;

    public ReservationFormComponentInputSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout departmentContainer, @NonNull TextView tvSwitchTitle, @NonNull TextView tvSwitchValue) {
        this.rootView = rootView;
        this.departmentContainer = departmentContainer;
        this.tvSwitchTitle = tvSwitchTitle;
        this.tvSwitchValue = tvSwitchValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReservationFormComponentInputSwitchBinding bind(@NonNull View rootView) {
        String missingId;
        // departmentContainer is not looked up by id; it is the root cast to LinearLayout, so
        // rootView and departmentContainer always refer to the same view.
        LinearLayout departmentContainer = (LinearLayout)rootView;
        // id is set before each lookup, so when a lookup returns null the code after the if blocks
        // reports the view that was missing. For example, if only the title is found, the
        // exception names tv_switch_value.
        int id = R.id.tv_switch_title;
        TextView tvSwitchTitle = (TextView)rootView.findViewById(id);
        if (tvSwitchTitle != null) {
            id = R.id.tv_switch_value;
            TextView tvSwitchValue = (TextView)rootView.findViewById(id);
            if (tvSwitchValue != null) {
                return new ReservationFormComponentInputSwitchBinding((LinearLayout)rootView, departmentContainer, tvSwitchTitle, tvSwitchValue);
            }
        }

        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static ReservationFormComponentInputSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ReservationFormComponentInputSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and attached by addView only when asked. The parent,
        // when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.reservation_form_component_input_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
