/*
 * Ties the comment center's layout to its LinearLayout root, the ViewPager2 and the TabLayout.
 * inflate builds the layout, and bind looks the two views up by id, throwing when one is missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class RentalActivityCommentCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  private RentalActivityCommentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root to the parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.rental_activity_comment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up pager first, then tabs, and id keeps the last one tried. So if only
      // tabs is absent, the message names R.id.tabs.
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails on a root of any other type.
      return new RentalActivityCommentCenterBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
