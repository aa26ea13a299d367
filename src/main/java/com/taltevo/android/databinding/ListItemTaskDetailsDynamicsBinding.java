/*
 * Binds the task details dynamics row: a LinearLayout root with a circular avatar, a content
 * container, a user info container, and date and name text views. inflate creates the row from its
 * layout and passes its root to bind, which resolves the five children by id in order and stores
 * them in final fields. Lookup stops at the first absent id and throws a NullPointerException
 * whose message ends with that id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ListItemTaskDetailsDynamicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * All views arrive already resolved; the constructor only stores them.
   */
  public ListItemTaskDetailsDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutContent = layoutContent;
    this.layoutUserInfo = layoutUserInfo;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but attaching waits for addView below, so root
    // is the inflated row and can be cast in bind.
    View root = inflater.inflate(R.layout.list_item_task_details_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailsDynamicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, layout_content, layout_user_info, tv_date, tv_name. If the
    // avatar is found but layout_content is not, id is R.id.layout_content and the remaining three
    // are skipped.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ListItemTaskDetailsDynamicsBinding((LinearLayout) rootView, avatar, layoutContent,
          layoutUserInfo, tvDate, tvName);
    }
    // The message is the fixed prefix plus the full resource name, for example ending in
    // id/tv_date when the date view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
