/*
 * Binds a child task row: a LinearLayout root with a switch icon and a name text view. inflate
 * builds the row from its layout, and bind resolves the two children by id. The root is kept
 * twice, as rootView and as itemRoot, so both fields point to the same view. A missing child id
 * ends bind with a NullPointerException naming that id.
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

public final class ListItemTaskDetailsChildTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  public ListItemTaskDetailsChildTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivSwitch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_details_child_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailsChildTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemRoot is not looked up by id; it is the root itself cast to LinearLayout, so a root of
      // another type throws ClassCastException before any lookup.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // id is assigned before each search, so a break reports the first missing child; e.g. when
      // the icon is absent, id is R.id.iv_switch and tv_name is not searched.
      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemTaskDetailsChildTaskBinding((LinearLayout) rootView, itemRoot, ivSwitch,
          tvName);
    }
    // Only the two looked-up children can reach this path; the resource name of the missing id is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
