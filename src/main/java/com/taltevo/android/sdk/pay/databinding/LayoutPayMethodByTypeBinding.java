/*
 * Wraps the layout_pay_method_by_type tree, which holds a type label and a nested recycler list
 * under a LinearLayout root. The inflate overloads build the tree and call bind. bind checks for
 * both children and returns the holder, or throws naming the first one that is absent.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class LayoutPayMethodByTypeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedRecyclerView recyclerView;

    @NonNull
    public final TextView tvPaymentType;

    /**
     * Receives views already checked by bind; calling it directly skips those checks.
     */
    public LayoutPayMethodByTypeBinding(@NonNull LinearLayout rootView,
            @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvPaymentType) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvPaymentType = tvPaymentType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayMethodByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached instance with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayMethodByTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.layout_pay_method_by_type, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayMethodByTypeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // recycler_view is checked first, so if both children are missing, the exception names
        // recycler_view.
        missingId: {
            id = R.id.recycler_view;
            NestedRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_payment_type;
            TextView tvPaymentType = rootView.findViewById(id);
            if (tvPaymentType == null) {
                break missingId;
            }

            // Reached only when both children exist; the root must be a LinearLayout or the cast
            // throws.
            return new LayoutPayMethodByTypeBinding((LinearLayout) rootView, recyclerView,
                    tvPaymentType);
        }
        // Ends the exception message with the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
