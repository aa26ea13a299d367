/*
 * Holds typed references to the activity_add_activity_detail layout: a LinearLayout root with an
 * EmojiEditText and an ImageViewPicker. inflate builds the tree and passes it to bind, which finds
 * both children by id, et_edit_text first. bind throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class ActivityAddActivityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etEditText;

  @NonNull
  public final ImageViewPicker imagePicker;

  public ActivityAddActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etEditText, @NonNull ImageViewPicker imagePicker) {
    this.rootView = rootView;
    this.etEditText = etEditText;
    this.imagePicker = imagePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below attaches when asked, so the returned view
    // stays the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report which of the two ids was missing.
      id = R.id.et_edit_text;
      EmojiEditText etEditText = rootView.findViewById(id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.image_picker;
      ImageViewPicker imagePicker = rootView.findViewById(id);
      if (imagePicker == null) {
        break missingId;
      }

      // The cast assumes the root of the given tree is a LinearLayout; any other root class throws
      // a ClassCastException here.
      return new ActivityAddActivityDetailBinding((LinearLayout) rootView, etEditText, imagePicker);
    }
    // The message is a decoded prefix followed by the resource name of the id left in place by the
    // break.
    String missingId = StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
