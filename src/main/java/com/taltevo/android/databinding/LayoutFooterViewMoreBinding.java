/*
 * Gives typed access to layout_footer_view_more. Its whole content is a single TextView that is
 * also the root, so bind performs no child lookups.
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

public final class LayoutFooterViewMoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutFooterViewMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the TextView itself, which bind casts. With true it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.layout_footer_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterViewMoreBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation is not enforced at run time. The
    // message is decoded from a constant by StringFog.decrypt.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // The type is cast, not checked, so a root of any other class fails with ClassCastException.
    return new LayoutFooterViewMoreBinding((TextView) rootView);
  }
}
