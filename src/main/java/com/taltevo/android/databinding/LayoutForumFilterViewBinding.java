/*
 * Gives typed access to a forum filter bar: a LinearLayout root, a nested scope-filter
 * LinearLayout, category, scope and tag TextViews, and a divider View. The inflate overloads build
 * the view tree from its layout resource and pass it to bind, which looks up the five children in
 * a fixed order. The binding is created only when all five are present, and code holding it then
 * uses the final fields directly.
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

public final class LayoutForumFilterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutScopeFilter;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewDivider;

  public LayoutForumFilterViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutScopeFilter, @NonNull TextView tvCategory,
      @NonNull TextView tvScope, @NonNull TextView tvTag, @NonNull View viewDivider) {
    this.root = root;
    this.layoutScopeFilter = layoutScopeFilter;
    this.tvCategory = tvCategory;
    this.tvScope = tvScope;
    this.tvTag = tvTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutForumFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment follows below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forum_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumFilterViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_scope_filter;
      LinearLayout layoutScopeFilter = rootView.findViewById(id);
      if (layoutScopeFilter == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = rootView.findViewById(id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutForumFilterViewBinding((LinearLayout) rootView, layoutScopeFilter,
          tvCategory, tvScope, tvTag, viewDivider);
    }
    // Lookups stop at the first miss, e.g. with layout_scope_filter and tv_category found but
    // tv_scope absent, id is R.id.tv_scope and tv_tag and view_divider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
