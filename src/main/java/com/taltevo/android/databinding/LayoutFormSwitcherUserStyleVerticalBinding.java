/*
 * Wraps the inflated vertical form-switcher layout and keeps direct references to its root
 * LinearLayout, a NestedRecyclerView and three TextViews. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which resolves every child by id once, so later code reads the fields instead of searching
 * the tree. A layout lacking any expected child fails at bind time with a NullPointerException.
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
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class LayoutFormSwitcherUserStyleVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherUserStyleVerticalBinding(@NonNull LinearLayout root,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvCountLimit,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvTitle) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.tvCountLimit = tvCountLimit;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params and attaching happens
    // below; parent must therefore be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_form_switcher_user_style_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherUserStyleVerticalBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = rootView.findViewById(id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFormSwitcherUserStyleVerticalBinding((LinearLayout) rootView, recyclerView,
          tvCountLimit, tvEmptyHint, tvTitle);
    }
    // id still holds the lookup that failed, e.g. with recycler_view and tv_count_limit present
    // but tv_empty_hint absent, the name comes back in package:id/tv_empty_hint form and is
    // appended to the StringFog.decrypt prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
