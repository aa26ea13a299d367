/*
 * Exposes the views of a scan-logon confirmation layout under a LinearLayout root: cancel and
 * logon controls, an error text and a URL text. inflate builds the tree detached, attaches it on
 * request and calls bind, which resolves the four children by id. Callers then work through these
 * final fields.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

/**
 * Typed handles to the views of the layout_logon_by_scan_confirm layout.
 */
public final class LayoutLogonByScanConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * The view with id btn_logon must be a SubmitMaterialButton. Otherwise bind throws
   * ClassCastException when it passes the view to the constructor.
   */
  @NonNull
  public final SubmitMaterialButton btnLogon;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvUrl;

  private LayoutLogonByScanConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull SubmitMaterialButton btnLogon, @NonNull TextView tvError, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogon = btnLogon;
    this.tvError = tvError;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogonByScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogonByScanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the result, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_logon_by_scan_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutLogonByScanConfirmBinding bind(@NonNull View rootView) {
    // Checks run in argument order: the root cast, then btn_cancel, btn_logon, tv_error and
    // tv_url. The first failure stops the bind.
    return new LayoutLogonByScanConfirmBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.btn_cancel),
        ViewCompat.requireViewById(rootView, R.id.btn_logon),
        ViewCompat.requireViewById(rootView, R.id.tv_error),
        ViewCompat.requireViewById(rootView, R.id.tv_url));
  }
}
