/*
 * Binds the list_item_process_value row: a LinearLayout root with a check image and a display-name
 * text. The inflate overloads inflate the layout and hand it to bind. bind finds the two children
 * by id and reuses the root as layoutItem. If a child is absent, bind throws with the absent id's
 * resource name instead of returning a partly filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ListItemProcessValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemProcessValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChecked, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.layoutItem = layoutItem;
    this.tvDisplayName = tvDisplayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProcessValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProcessValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false keeps the inflater from attaching, and
    // attaching is done below if requested.
    View root = inflater.inflate(R.layout.list_item_process_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProcessValueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the failing id in
    // place for the message after it.
    missingId: {
      id = R.id.img_checked;
      AppCompatImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      // layoutItem is the root itself, not a child, so this cast and the one in the constructor
      // call yield the same object.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_display_name;
      TextView tvDisplayName = rootView.findViewById(id);
      if (tvDisplayName == null) {
        break missingId;
      }

      return new ListItemProcessValueBinding((LinearLayout) rootView, imgChecked, layoutItem,
          tvDisplayName);
    }
    // Example: with img_checked found but tv_display_name missing, id equals R.id.tv_display_name,
    // and its package:type/entry name is appended to the decrypted message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
