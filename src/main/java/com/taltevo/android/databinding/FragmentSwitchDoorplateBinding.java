/*
 * Wraps the views of the fragment_switch_doorplate layout in a holder with one final field per
 * view, so callers get typed references without repeated lookups. Either inflate overload reads
 * the layout through a LayoutInflater and hands the root to bind. bind looks up each child by its
 * R.id, casts the root to RelativeLayout and builds the holder. If any child is absent, bind
 * throws a NullPointerException naming that id instead of returning a holder with null fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

/**
 * Fields are set once in the constructor and never reassigned, so a holder stays tied to the view
 * tree it was bound from.
 */
public final class FragmentSwitchDoorplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final ZlSearchHintView searchHintBar;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Nothing here checks that the views belong to the same tree, so direct callers must pass the
   * matching children of rootView.
   */
  public FragmentSwitchDoorplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutSearchResult,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewResult,
      @NonNull ZlSearchHintView searchHintBar, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutSearchResult = layoutSearchResult;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.searchHintBar = searchHintBar;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for the root
    // from parent; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_switch_doorplate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchDoorplateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id keeps the id
    // being looked up; if search_hint_bar is absent, id is R.id.search_hint_bar when control
    // reaches the throw.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      FrameLayout layoutSearchResult = rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = rootView.findViewById(id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.search_hint_bar;
      ZlSearchHintView searchHintBar = rootView.findViewById(id);
      if (searchHintBar == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSwitchDoorplateBinding((RelativeLayout) rootView, layoutContainer,
          layoutSearchResult, recyclerView, recyclerViewResult, searchHintBar, tvSearchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed message prefix from StringFog.decrypt is joined with the full resource name
    // returned by getResourceName.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
