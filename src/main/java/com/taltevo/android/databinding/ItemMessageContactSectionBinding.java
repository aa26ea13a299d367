/*
 * Wraps a contact list section header whose ConstraintLayout root holds one text view,
 * tvSectionName. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up that label by id. If the label is absent, bind throws naming it, so a returned binding never
 * has a null label.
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

public final class ItemMessageContactSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvSectionName;

    public ItemMessageContactSectionBinding(@NonNull ConstraintLayout root,
            @NonNull TextView tvSectionName) {
        this.root = root;
        this.tvSectionName = tvSectionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is manual, so a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_message_contact_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageContactSectionBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any failure can only report R.id.tv_section_name.
        missingId: {
            id = R.id.tv_section_name;
            TextView tvSectionName = rootView.findViewById(id);
            if (tvSectionName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type.
            return new ItemMessageContactSectionBinding((ConstraintLayout) rootView, tvSectionName);
        }
        // getResourceName converts the failing id into a readable name, which is appended to the
        // decoded prefix for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
