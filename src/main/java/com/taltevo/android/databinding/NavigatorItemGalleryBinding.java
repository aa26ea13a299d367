/*
 * Wraps the navigator_item_gallery layout, whose root is itself the rounded image view, so
 * rootView and img are the same object. Inflating goes through bind, which does no child lookups
 * and only checks for null and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class NavigatorItemGalleryBinding implements ViewBinding {
  @NonNull
  public final RoundRectangleImageView rootView;

  @NonNull
  public final RoundRectangleImageView img;

  public NavigatorItemGalleryBinding(@NonNull RoundRectangleImageView rootView,
      @NonNull RoundRectangleImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RoundRectangleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the root view itself. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.navigator_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorItemGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // There is no findViewById here because the image is the root. A root of another type fails
    // with ClassCastException.
    RoundRectangleImageView img = (RoundRectangleImageView) rootView;

    return new NavigatorItemGalleryBinding((RoundRectangleImageView) rootView, img);
  }
}
