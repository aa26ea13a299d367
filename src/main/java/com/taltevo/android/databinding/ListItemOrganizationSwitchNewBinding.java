/*
 * Wraps the list_item_organization_switch_new layout, whose root is itself one TextView, so the
 * binding keeps that single view under two fields. Both inflate overloads build the view and pass
 * it to bind, which checks for null and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ListItemOrganizationSwitchNewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvName;

  public ListItemOrganizationSwitchNewBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrganizationSwitchNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrganizationSwitchNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_organization_switch_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrganizationSwitchNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // No lookup is needed, because tvName and rootView are the same object; a root that is not a
    // TextView fails here with ClassCastException.
    TextView tvName = (TextView) rootView;
    return new ListItemOrganizationSwitchNewBinding((TextView) rootView, tvName);
  }
}
