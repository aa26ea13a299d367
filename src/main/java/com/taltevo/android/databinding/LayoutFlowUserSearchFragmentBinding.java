/*
 * Gives typed access to the views of the layout_flow_user_search_fragment layout. Both inflate
 * overloads end in bind, and callers can also pass an already inflated tree straight to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one not found. It
 * then throws a NullPointerException that names the missing resource. The outer LinearLayout is
 * stored twice, once as rootView and once as root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutFlowUserSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layoutEmptyData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind passes the cast root view for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  public LayoutFlowUserSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivClear, @NonNull FrameLayout layoutEmptyData,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.layoutEmptyData = layoutEmptyData;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned tree is detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. With true, LayoutInflater would return the parent rather than the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_flow_user_search_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowUserSearchFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_empty_data;
      FrameLayout layoutEmptyData = (FrameLayout) rootView.findViewById(id);
      if (layoutEmptyData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root of another class fails with
      // ClassCastException and not with the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutFlowUserSearchFragmentBinding(root, edtSearch, ivClear,
          layoutEmptyData, recyclerView, root, tvCancel);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is decoded at run time by StringFog.decrypt, and the resource name is
    // appended to it.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
