/*
 * Gives typed access to an image-upload layout: a GridImageContainer showcase, a media-type
 * chooser text, a count-limit text and a title. inflate builds the tree detached, adds it to the
 * parent on request and passes it to bind. bind resolves all four children by id inside one
 * constructor call, and the fields never change afterwards.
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
import com.taltevo.android.sdk.widget.GridImageContainer;

/**
 * Typed handles to the views of the layout_image_upload_view layout.
 */
public final class LayoutImageUploadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridImageContainer imageShowcase;

  @NonNull
  public final TextView mediaTypeChooser;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvTitle;

  private LayoutImageUploadViewBinding(@NonNull LinearLayout rootView, @NonNull GridImageContainer imageShowcase, @NonNull TextView mediaTypeChooser, @NonNull TextView tvCountLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageShowcase = imageShowcase;
    this.mediaTypeChooser = mediaTypeChooser;
    this.tvCountLimit = tvCountLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageUploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value. Attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_image_upload_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by id; a missing one throws IllegalArgumentException. */
  @NonNull
  public static LayoutImageUploadViewBinding bind(@NonNull View rootView) {
    // Arguments evaluate left to right. A root that is not a LinearLayout fails with
    // ClassCastException first, then the ids are checked in the listed order and the first missing
    // one stops the bind. requireViewById's generic return lets each result fill its typed
    // parameter without a written cast.
    return new LayoutImageUploadViewBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.image_showcase),
        ViewCompat.requireViewById(rootView, R.id.media_type_chooser),
        ViewCompat.requireViewById(rootView, R.id.tv_count_limit),
        ViewCompat.requireViewById(rootView, R.id.tv_title));
  }
}
