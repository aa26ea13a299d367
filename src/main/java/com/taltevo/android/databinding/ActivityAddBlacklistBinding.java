/*
 * Holds typed references to the activity_add_blacklist layout: a LinearLayout root with three
 * EditTexts, an ImageViewPicker and a TextView. inflate builds the tree and passes it to bind,
 * which looks up the five children by id in a fixed order. bind constructs the binding only when
 * all five are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.ImageViewPicker;

public final class ActivityAddBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageViewPicker imageViewPicker;

  @NonNull
  public final TextView tvCountLimit;

  /**
   * Stores the views without checking them, and the three EditText parameters share a type. A swap
   * in argument order, such as editPhone and editRemark, would compile and go unnoticed.
   */
  public ActivityAddBlacklistBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editRemark,
      @NonNull ImageViewPicker imageViewPicker, @NonNull TextView tvCountLimit) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.imageViewPicker = imageViewPicker;
    this.tvCountLimit = tvCountLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout_ attributes, since attach is passed as
    // false. The addView below attaches instead, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, so if edit_name and tv_count_limit are both absent, only
      // edit_name is reported.
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.image_view_picker;
      ImageViewPicker imageViewPicker = rootView.findViewById(id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      // tv_count_limit is the last lookup, so reaching the return means all five views exist under
      // rootView.
      TextView tvCountLimit = rootView.findViewById(id);
      if (tvCountLimit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with a
      // ClassCastException after all lookups have passed.
      return new ActivityAddBlacklistBinding((LinearLayout) rootView, editName, editPhone,
          editRemark, imageViewPicker, tvCountLimit);
    }
    // id still holds the failed lookup's value, so getResourceName returns that id's full name for
    // the exception message.
    String missingId = StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
