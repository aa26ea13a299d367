/*
 * Wraps the reservation_form_component_input_unsupport layout, whose root is a single TextView
 * with no children to look up. inflate builds that view and bind casts it, so the binding holds
 * only the TextView that getRoot returns.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputUnsupportBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ReservationFormComponentInputUnsupportBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReservationFormComponentInputUnsupportBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only failure handled here is a null root. The message is
        // what StringFog.decrypt returns, with no resource name appended.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        } else {
            return new ReservationFormComponentInputUnsupportBinding((TextView)rootView);
        }
    }

    @NonNull
    public static ReservationFormComponentInputUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ReservationFormComponentInputUnsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_form_component_input_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
