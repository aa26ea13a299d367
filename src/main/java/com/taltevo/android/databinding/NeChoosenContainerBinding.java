/*
 * Wraps the ne_choosen_container layout: a LinearLayout root holding a container LinearLayout, a
 * HorizontalScrollView and a confirm TextView. inflate builds the tree, and bind resolves the
 * three children by id before building the holder, throwing with the first missing one's resource
 * name. neChoosenContainerLayout is not a child but the root itself, so it and rootView always
 * point to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class NeChoosenContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final HorizontalScrollView layoutHorizontalscrollview;

  @NonNull
  public final LinearLayout neChoosenContainerLayout;

  @NonNull
  public final TextView tvConfirm;

  public NeChoosenContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout,
      @NonNull HorizontalScrollView layoutHorizontalscrollview,
      @NonNull LinearLayout neChoosenContainerLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.layoutHorizontalscrollview = layoutHorizontalscrollview;
    this.neChoosenContainerLayout = neChoosenContainerLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeChoosenContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeChoosenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root and not the parent. With
    // attachToParent true, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.ne_choosen_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeChoosenContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layout_horizontalscrollview;
      HorizontalScrollView layoutHorizontalscrollview = rootView.findViewById(id);
      if (layoutHorizontalscrollview == null) {
        break missingId;
      }

      // This comes from the root rather than a lookup, so it is not checked and does not change
      // id. The cast throws ClassCastException if the root is not a LinearLayout, before
      // tv_confirm is ever searched.
      LinearLayout neChoosenContainerLayout = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new NeChoosenContainerBinding((LinearLayout) rootView, containerLayout,
          layoutHorizontalscrollview, neChoosenContainerLayout, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
