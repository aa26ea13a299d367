/*
 * Gives typed access to layout_flowcase_search_header, whose RelativeLayout root contains an arrow
 * image, a filter row, a type label and a search bar. bind finds each child by id in order. The
 * search bar is not kept as a plain View; it is wrapped by LayoutSearchBarWithCancelBinding.bind,
 * which hands that subtree to the nested binding. The first missing id in this file ends binding
 * with a NullPointerException naming that resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutFlowcaseSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * Holds a nested binding over the search_bar subtree, created in bind from the view found under
   * that id.
   */
  @NonNull
  public final LayoutSearchBarWithCancelBinding searchBar;

  @NonNull
  public final TextView tvType;

  public LayoutFlowcaseSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutFilter,
      @NonNull LayoutSearchBarWithCancelBinding searchBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutFilter = layoutFilter;
    this.searchBar = searchBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which is what bind expects. Attaching to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.layout_flowcase_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowcaseSearchHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = (LinearLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates as is. It does not pass through this method's
      // missingId path, so that message names only ids looked up here.
      LayoutSearchBarWithCancelBinding binding_searchBar = LayoutSearchBarWithCancelBinding.bind(searchBar);

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded. A wrong root
      // type therefore surfaces here as a ClassCastException.
      return new LayoutFlowcaseSearchHeaderBinding((RelativeLayout) rootView, imgArrow, layoutFilter,
          binding_searchBar, tvType);
    }
    // id still holds the last id assigned before the break, so the reported name is the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
