/*
 * Binds the list_item_post_filter row, which has an avatar, a check image and a display-name text
 * inside a LinearLayout root. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves the three children by id, avatar first, and stores them with the root. layoutItem is
 * not looked up, because it is the root under a second name. If any child is missing, an exception
 * is thrown before a binding is built.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ListItemPostFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDisplayName;

  public ListItemPostFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgChecked,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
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
  public static ListItemPostFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attachment happens through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_post_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of the block it still names
    // the child that failed.
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_checked;
      AppCompatImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      // layoutItem comes from the root instead of a search, so it and rootView always refer to the
      // same LinearLayout; listeners or padding set through either affect one view.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_display_name;
      TextView tvDisplayName = rootView.findViewById(id);
      if (tvDisplayName == null) {
        break missingId;
      }

      return new ListItemPostFilterBinding((LinearLayout) rootView, imgAvatar, imgChecked,
          layoutItem, tvDisplayName);
    }
    // If, say, img_checked is missing, the avatar lookup has succeeded and id equals
    // R.id.img_checked, so that resource name is appended to the message returned by
    // StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
