/*
 * Wraps the navigator_item_default layout in typed references to its root and five child views, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds each child by id and then builds the holder; bind can also be
 * called on a view that is already inflated. The fields are final and set once in the constructor,
 * so a binding always refers to the views it was created with, and layoutContainer is the same
 * object as rootView.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class NavigatorItemDefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundRectangleImageView img;

  @NonNull
  public final ImageView imgAddable;

  @NonNull
  public final ImageView imgDeletable;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final TextView tvDesc;

  public NavigatorItemDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectangleImageView img, @NonNull ImageView imgAddable,
      @NonNull ImageView imgDeletable, @NonNull RelativeLayout layoutContainer,
      @NonNull FrameLayout layoutImg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.img = img;
    this.imgAddable = imgAddable;
    this.imgDeletable = imgDeletable;
    this.layoutContainer = layoutContainer;
    this.layoutImg = layoutImg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // and attaching is done by hand below. A non-null parent still supplies the root's layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.navigator_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorItemDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img;
      RoundRectangleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_addable;
      ImageView imgAddable = rootView.findViewById(id);
      if (imgAddable == null) {
        break missingId;
      }

      id = R.id.img_deletable;
      ImageView imgDeletable = rootView.findViewById(id);
      if (imgDeletable == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup, no null check and no change to
      // id. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_img;
      FrameLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new NavigatorItemDefaultBinding((RelativeLayout) rootView, img, imgAddable,
          imgDeletable, layoutContainer, layoutImg, tvDesc);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a string of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
