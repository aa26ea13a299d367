/*
 * Wraps the check_error_text_view layout, whose root is a TextView, as a ViewBinding. bind casts
 * the root once and exposes it both as rootView and as tvError, and the inflate methods create the
 * view for bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class CheckErrorTextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvError;

    public CheckErrorTextViewBinding(@NonNull TextView rootView, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckErrorTextViewBinding bind(@NonNull View view) {
        // A null view produces a NullPointerException with a fixed message. A root that is not a
        // TextView fails at the cast that follows.
        if (view == null) {
            throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
        }

        // The root is the error text view, so tvError and rootView reference the same TextView.
        TextView textView = (TextView) view;
        return new CheckErrorTextViewBinding((TextView) view, textView);
    }

    @NonNull
    public static CheckErrorTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckErrorTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. It is added to only when attachToParent is
        // true, and then it must not be null.
        View root = inflater.inflate(R.layout.check_error_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
