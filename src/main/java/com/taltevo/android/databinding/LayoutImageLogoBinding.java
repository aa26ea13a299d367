/*
 * Holds the logo ImageView of an inflated layout. inflate creates the tree without attaching it,
 * adds it to the parent on request, and then bind resolves the one child by id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Typed handles to the views of the layout_image_logo layout.
 */
public final class LayoutImageLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  private LayoutImageLogoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.layout_image_logo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutImageLogoBinding bind(@NonNull View rootView) {
    // The FrameLayout cast is the first argument, so it runs before the lookup. A root of another
    // type throws ClassCastException even when img_logo exists.
    return new LayoutImageLogoBinding((FrameLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.img_logo));
  }
}
