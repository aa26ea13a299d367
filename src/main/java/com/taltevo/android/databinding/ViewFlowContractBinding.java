/*
 * Gives typed access to the view_flow_contract layout, whose root is a FrameLayout holding a form
 * container and a title. inflate builds the tree and hands its root to bind. bind looks up the two
 * children by id and reuses the root as layoutRoot. It throws on the first missing child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewFlowContractBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * Always the same FrameLayout as rootView, since bind assigns the root here without a lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  public ViewFlowContractBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutForm,
      @NonNull FrameLayout layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutForm = layoutForm;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_flow_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_form;
      LinearLayout layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly. No lookup happens, and this can only
      // fail with ClassCastException, never a missing view.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and layoutRoot.
      return new ViewFlowContractBinding((FrameLayout) rootView, layoutForm, layoutRoot, tvTitle);
    }
    // If tv_title is absent, id still equals R.id.tv_title, so the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
