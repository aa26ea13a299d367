/*
 * Binds the list_item_remind_setting_add row, a bare LinearLayout with no child referenced by id,
 * so the binding holds only the root. The inflate overloads build it and call bind, which checks
 * for null and casts.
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

public final class ListItemRemindSettingAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemRemindSettingAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemindSettingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemindSettingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the row is attached by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_remind_setting_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemindSettingAddBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException carrying the message from StringFog.decrypt; there are no
    // child ids to report.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ListItemRemindSettingAddBinding((LinearLayout) rootView);
  }
}
