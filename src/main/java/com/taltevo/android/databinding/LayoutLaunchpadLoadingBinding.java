/*
 * Wraps a loading layout whose FrameLayout root holds a ProgressBar. inflate creates it
 * unattached, adds it to a parent on request and calls bind, which casts the root and resolves the
 * bar by id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Typed handles to the views of the layout_launchpad_loading layout.
 */
public final class LayoutLaunchpadLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutLaunchpadLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaunchpadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchpadLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return this layout's root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_launchpad_loading, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutLaunchpadLoadingBinding bind(@NonNull View rootView) {
    // The root cast runs before the lookup, so a wrong root type throws ClassCastException even if
    // the progress bar exists.
    return new LayoutLaunchpadLoadingBinding((FrameLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.progressbar));
  }
}
