/*
 * Binds the list_item_remind_setting row, whose LinearLayout root holds three images for checked,
 * edit and unchecked states, a FrameLayout and a title text. Both inflate overloads inflate the
 * layout and hand it to bind. bind finds the five children by id in a fixed order and stores them
 * as final fields. This lets a list toggle or retitle a row through the fields. A missing child
 * aborts binding with an exception that names its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ListItemRemindSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final FrameLayout layoutBgCheck;

  @NonNull
  public final TextView tvTitle;

  public ListItemRemindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivEdit, @NonNull ImageView ivUncheck,
      @NonNull FrameLayout layoutBgCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.ivUncheck = ivUncheck;
    this.layoutBgCheck = layoutBgCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is left to the addView below.
    View root = inflater.inflate(R.layout.list_item_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so a break leaves the first missing
    // child's id for the error path.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      ImageView ivUncheck = rootView.findViewById(id);
      if (ivUncheck == null) {
        break missingId;
      }

      // layout_bg_check is looked up after the three images, so when it is missing, they have
      // already been found and id names it alone.
      id = R.id.layout_bg_check;
      FrameLayout layoutBgCheck = rootView.findViewById(id);
      if (layoutBgCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only if every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ListItemRemindSettingBinding((LinearLayout) rootView, ivChecked, ivEdit, ivUncheck,
          layoutBgCheck, tvTitle);
    }
    // Example: if iv_edit is missing, iv_checked has been found and id equals R.id.iv_edit, so the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
