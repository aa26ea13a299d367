/*
 * Wraps the layout_simple_string_choser_item view tree: a RelativeLayout root with a divider view
 * and a TextView. The inflate methods parse the layout and delegate to bind. bind looks up the
 * divider first and then the text view, throwing a NullPointerException naming the first missing
 * id. Every binding it returns has all fields non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutSimpleStringChoserItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View simpleStringDivider;

    @NonNull
    public final TextView simpleStringTv;

    public LayoutSimpleStringChoserItemBinding(@NonNull RelativeLayout rootView,
            @NonNull View simpleStringDivider, @NonNull TextView simpleStringTv) {
        this.rootView = rootView;
        this.simpleStringDivider = simpleStringDivider;
        this.simpleStringTv = simpleStringTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSimpleStringChoserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSimpleStringChoserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; passing attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_simple_string_choser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSimpleStringChoserItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.simple_string_divider;
            // Typed as a plain View, so any widget with the simple_string_divider id is accepted.
            View simpleStringDivider = rootView.findViewById(id);
            if (simpleStringDivider == null) {
                break missingId;
            }

            // Checked only after the divider was found; when both are missing, the error names
            // simple_string_divider.
            id = R.id.simple_string_tv;
            TextView simpleStringTv = rootView.findViewById(id);
            if (simpleStringTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutSimpleStringChoserItemBinding((RelativeLayout) rootView,
                    simpleStringDivider, simpleStringTv);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
