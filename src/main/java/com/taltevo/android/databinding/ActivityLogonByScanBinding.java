/*
 * Inflates or binds the scan logon layout: a FrameLayout root with two plain containers and two
 * included layouts, each exposed as its own binding. inflate passes its result to bind, which
 * looks up each view under the root and hands them over in constructor order.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Typed handles to the views of the activity_logon_by_scan layout.
 */
public final class ActivityLogonByScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This and the next field hold bindings of included layouts, not views; their inner views are
   * reached through those bindings' fields.
   */
  @NonNull
  public final LayoutLogonByScanConfirmBinding viewLogonByScanConfirm;

  @NonNull
  public final LayoutLogonByScanInvalidationBinding viewLogonByScanInvalidation;

  private ActivityLogonByScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent, @NonNull LayoutLogonByScanConfirmBinding viewLogonByScanConfirm, @NonNull LayoutLogonByScanInvalidationBinding viewLogonByScanInvalidation) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.viewLogonByScanConfirm = viewLogonByScanConfirm;
    this.viewLogonByScanInvalidation = viewLogonByScanInvalidation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogonByScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams here. Attaching happens below, so bind gets
    // the inflated root, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logon_by_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static ActivityLogonByScanBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws. The two include ids are looked up first,
    // and each view is handed to its binding's bind, which then finds the inner views.
    return new ActivityLogonByScanBinding((FrameLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.layout_container),
        ViewCompat.requireViewById(rootView, R.id.layout_content),
        LayoutLogonByScanConfirmBinding.bind(ViewCompat.requireViewById(rootView, R.id.view_logon_by_scan_confirm)),
        LayoutLogonByScanInvalidationBinding.bind(ViewCompat.requireViewById(rootView, R.id.view_logon_by_scan_invalidation)));
  }
}
