/*
 * Binds a scan-logon invalidation layout that has a LinearLayout root and a single TextView,
 * btnKnow. inflate creates the tree unattached and adds it to a parent on request, and bind
 * resolves btnKnow by id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Typed handles to the views of the layout_logon_by_scan_invalidation layout.
 */
public final class LayoutLogonByScanInvalidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKnow;

  private LayoutLogonByScanInvalidationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKnow) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogonByScanInvalidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogonByScanInvalidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the layout's own root as the return value, so bind gets that root
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_logon_by_scan_invalidation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutLogonByScanInvalidationBinding bind(@NonNull View rootView) {
    // The LinearLayout cast is evaluated before btn_know is looked up. A wrong root type therefore
    // fails with ClassCastException first.
    return new LayoutLogonByScanInvalidationBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.btn_know));
  }
}
