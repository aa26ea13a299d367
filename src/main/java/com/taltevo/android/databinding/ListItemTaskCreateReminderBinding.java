/*
 * Binds the task creation reminder row, whose root is a LinearLayout holding a delete ImageView
 * and a reminder TextView. inflate creates the view tree from its layout, optionally adds it to a
 * parent, and passes it to bind. bind resolves both children by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ListItemTaskCreateReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvReminder;

  public ListItemTaskCreateReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and attachToParent false
    // keeps the null parent from being used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskCreateReminderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls to the error path with id still set
    // to the lookup that failed, e.g. R.id.tv_reminder when only the delete icon is present.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      return new ListItemTaskCreateReminderBinding((LinearLayout) rootView, ivDelete, tvReminder);
    }
    // The resource name, in the form package:id/entry, is appended to the fixed message prefix, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
